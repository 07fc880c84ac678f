/*
 * Drives the temperature converter through its on-screen keypad and its two unit pickers. It
 * checks the converted value for three pairs of units, and the toasts for missing input and for
 * equal units.
 */
package com.lansadex.module_tools_calculator.feature.temperature

import com.lansadex.module_tools_calculator.clickToasts
import com.lansadex.module_tools_calculator.idle
import com.lansadex.module_tools_calculator.pickOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class TemperatureTest {
    @Test
    fun keypadUnitsAndConversion() {
        val b = Robolectric.buildActivity(TemperatureActivity::class.java).setup().get().binding
        fun key(position: Int) = b.rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        b.calculate.clickToasts("请输入单位为摄氏度 °C的值")
        // Key positions 6, 10, 10 type 1, 0, 0, giving 100.
        listOf(6, 10, 10).forEach(::key)
        assertEquals("100", b.etOrigin.text.toString())
        b.calculate.performClick()
        // 100 °C is 100 × 9/5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        assertEquals("212.0", b.tvTarget.text)
        b.target.pickOption(2)
        assertEquals("开尔文 K", b.tv2.text)
        b.calculate.performClick()
        assertEquals("373.15", b.tvTarget.text)
        b.origin.pickOption(4)
        b.calculate.performClick()
        // 100 in the unit at origin position 4 gives 100 × 5/9 = 55.555… K.
        assertEquals("55.55555555555556", b.tvTarget.text)
        b.target.pickOption(4)
        b.calculate.clickToasts("请不要选择相同的单位")
        // One press of key 11 empties the whole input, not just one digit.
        key(11)
        assertEquals("", b.etOrigin.text.toString())
    }
}
