/*
 * Tests the loan calculator's three pager pages: commercial, housing fund and combined. Each test
 * types the amounts and picks the options, checking every validation toast in order. It then
 * builds LoanResultActivity from the intent the page started and compares its totals, titles and
 * rows with hand-worked figures.
 */
package com.lansadex.module_tools_calculator.feature.loan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lansadex.module_tools_calculator.clickToasts
import com.lansadex.module_tools_calculator.databinding.TcPageLoanBusinessBinding
import com.lansadex.module_tools_calculator.page
import com.lansadex.module_tools_calculator.pickDate
import com.lansadex.module_tools_calculator.pickOption
import com.lansadex.module_tools_calculator.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoanTest {
    private val calc = Robolectric.buildActivity(LoanCalculateActivity::class.java).setup().get()

    // Clicks calculate before each input: that input's check toasts, then the input is filled.
    private fun View.enter(vararg steps: Triple<String, EditText, String>) = steps.forEach { (toast, field, value) ->
        clickToasts(toast)
        // The field is filled only after its toast is checked, so the next click passes this check
        // and reaches the next one.
        field.setText(value)
    }

    // The picker checks in order, then the result screen that the page starts.
    private fun fill(b: TcPageLoanBusinessBinding, method: Int, firstMonth: Int): LoanResultActivity {
        b.calculate.clickToasts("请选择还款方式")
        // Position 0 is equal payments (等额本息, as the commercial test checks); the housing fund
        // test passes 1 for equal principal.
        b.layoutHuankuanfangshi.pickOption(method)
        b.calculate.clickToasts("请选择贷款年限")
        b.layoutDaikuannianxian.pickOption(0)
        assertEquals("1年", b.tv2Daikuannianxian.text)
        b.calculate.clickToasts("请选择首次还款日期")
        // The first payment falls on the 15th of firstMonth, 2025, with the month 1-based.
        b.layoutShoucihuankuanriqi.pickDate(2025, firstMonth, 15)
        b.calculate.performClick()
        // Robolectric records the started intent instead of launching it, so the result screen is
        // built by hand from that intent.
        val intent: Intent = shadowOf(calc).nextStartedActivity
        val result = Robolectric.buildActivity(LoanResultActivity::class.java, intent).setup().get()
        // The result screen fills its figures asynchronously, so the test waits until the total
        // has text.
        waitFor { result.binding.daikuanzong.text.isNotEmpty() }
        return result
    }

    private fun LoanResultActivity.check(interest: String, total: String, title: String, subtitle: String) = binding.run {
        assertEquals("贷款总利息：$interest 元", daikuanzonglixi.text)
        assertEquals("还款总额：$total 元", daikuanzong.text)
        assertEquals(title, materialToolBar.title)
        assertEquals(subtitle, materialToolBar.subtitle)
    }

    private fun TcPageLoanBusinessBinding.single() = calculate.enter(
        Triple("请输入贷款金额", et1Daikuanjine, "120000"),
        Triple("请输入贷款利率", et2Daikuanlilv, "6")
    )

    // 120000 at 6 % over 12 months: 120000 * 0.005 * 1.005^12 / (1.005^12 - 1) = 10327.97 a month.
    @Test
    fun commercialLoanEqualPaymentsOverTwoYears() {
        val b = calc.page<LoanBusinessPage>(0).binding
        b.single()
        val result = fill(b, 0, 7)
        assertEquals("等额本息（每月等额还款）", b.tv1Huankuanfangshi.text)
        // 12 unrounded payments of 10327.9716 give 123935.66. Twelve rounded payments of 10327.97
        // would give 123935.64, so the expected interest of 3935.66 comes from the unrounded
        // amount.
        result.check("3935.66", "123935.66", "商业贷款详情表", "月供:10327.97元 ⇒ 10327.97元")
        val years = (0 until result.binding.rv.childCount).map {
            val row = result.binding.rv.getChildAt(it) as ViewGroup
            (row.getChildAt(0) as TextView).text.toString() + " " + (row.getChildAt(1) as TextView).text
        }
        // Payments from July 2025 to June 2026 span two calendar years, so the list has one row
        // for each year.
        assertEquals(listOf("2025 4.62", "2026 1.73"), years)
    }

    // Equal principal: 10000 a month plus 0.5 % of what is left; interest 50 * (12 + 11 + ... + 1).
    @Test
    fun housingFundLoanEqualPrincipal() {
        val b = calc.page<LoanHpfPage>(1).binding
        b.single()
        // 12 + 11 + … + 1 = 78, so the interest is 50 × 78 = 3900. Monthly payments fall from
        // 10000 + 600 = 10600 to 10000 + 50 = 10050.
        fill(b, 1, 1).check("3900.00", "123900.00", "公积金贷款详情表", "月供:10600.00元 ⇒ 10050.00元")
    }

    // 10327.97 a month for the commercial part plus 5081.62 for 60000 at 3 %.
    @Test
    fun combinedLoanAddsBothParts() {
        val p = calc.page<LoanCombinationPage>(2).binding
        // All four checks toast from the commercial part's calculate button, with the fund fields
        // checked after the commercial ones.
        p.business.calculate.enter(
            Triple("请输入商业贷款金额", p.business.et1Daikuanjine, "120000"),
            Triple("请输入商业贷款利率", p.business.et2Daikuanlilv, "6"),
            Triple("请输入公积金贷款金额", p.et3Gongjijinjine, "60000"),
            Triple("请输入公积金贷款利率", p.et4Gongjijinlilv, "3")
        )
        val result = fill(p.business, 0, 1)
        // Interest 4915.12 is 3935.66 for the commercial part plus 979.46 for the fund part. The
        // total adds back both principals, 180000.
        result.check("4915.12", "184915.12", "组合贷款", "15409.59元 ⇒ 15409.59元")
        assertEquals(View.VISIBLE, result.binding.jianglirun.visibility)
        assertEquals(View.GONE, result.binding.yeegongCard.visibility)
    }
}
