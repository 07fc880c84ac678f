/*
 * Lets the user type a number on an on-screen keypad, choose source and target units from six
 * temperature scales, and see the converted value. The keypad writes straight into the etOrigin
 * text, because the field itself takes no focus. The two picker buttons update the origin and
 * target state, which the calculate click reads. That click parses the text, rejects bad input or
 * identical units, then runs the pairwise formula table. An information-flow ad is loaded on each
 * resume and destroyed with the activity.
 */
package com.lansadex.module_tools_calculator.feature.temperature

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools_calculator.databinding.TcActivityTemperatureBinding
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TemperatureActivity : BaseActivity<BaseViewModel, TcActivityTemperatureBinding>(TcActivityTemperatureBinding::inflate) {
    /**
     * These labels double as match keys: convertTemperature compares these exact strings, so
     * editing one here without its when branches makes that pair throw.
     */
    private var temperatureUnit = listOf(
        "摄氏度 °C",
        "华氏度 °F",
        "开尔文 K",
        "牛顿温标 °N",
        "兰氏度 °R",
        "列氏度 °Re"
    )
    /**
     * Starts as Celsius to Fahrenheit; each field holds the label last picked and is read when
     * calculate is tapped.
     */
    private var origin = temperatureUnit[0]
    private var target = temperatureUnit[1]

    override fun initView() {
        // With focus and clicks off, the system keyboard never opens, so text arrives only through
        // the keypad adapter below.
        binding.etOrigin.isFocusable = false
        binding.etOrigin.isClickable = false
        binding.etOrigin.isFocusableInTouchMode = false

        initAdapter()
        initTempCalculate()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initAdapter() {
        binding.rv.adapter = NumberAdapter().apply {
            setOnClickListener {
                if (it.value == "C")
                    binding.etOrigin.text.clear()
                else
                    binding.etOrigin.text.append(it.value)
            }

            // Eleven keys get a grey background, and the clear key is appended last with a pink
            // tint.
            setNewData(listOf("7", "8", "9", "4", "5", "6", "1", "2", "3", ".", "0").map {
                NumberData(it, "#F5F5F5")
            }.toMutableList().apply {
                add(NumberData("C", "#FFEDED"))
            })
        }
    }

    private fun initTempCalculate() {
        // One picker serves both buttons; each click resets its default and replaces its listener,
        // so the chosen item goes to whichever side opened it.
        val picker = OptionPicker(this).apply {
            setTitle("温度单位")
            setData(temperatureUnit)
        }

        binding.origin.setOnClickListener {
            picker.apply {
                setDefaultValue(origin)
                setOnOptionPickedListener { _, item ->
                    origin = item as String
                    binding.tv1.text = item
                }
                show()
            }
        }

        binding.target.setOnClickListener {
            picker.apply {
                setDefaultValue(target)
                setOnOptionPickedListener { _, item ->
                    target = item as String
                    binding.tv2.text = item
                }
                show()
            }
        }

        binding.calculate.setOnClickListener {
            // Empty or malformed text parses to null, which produces a toast naming the origin
            // unit.
            val value = (binding.etOrigin.text.toString().toDoubleOrNull())
            if (value == null) {
                showToast("请输入单位为${origin}的值")
                return@setOnClickListener
            }
            // Equal units have no when branch, so this check keeps the else branch from throwing.
            if (origin == target) {
                showToast("请不要选择相同的单位")
                return@setOnClickListener
            }
            // The result is shown via Double.toString; for example, 100 °C to °F gives 100*9/5+32
            // = 212.0.
            binding.tvTarget.text = convertTemperature(value, origin, target).toString()
        }
    }

    private fun convertTemperature(value: Double, fromUnit: String, toUnit: String): Double {
        // Matches on the pair of labels, with 30 branches, one per ordered pair of distinct units
        // (6×5). Any other pair throws IllegalArgumentException, which nothing here catches. For
        // example, 491.67 °R to °C gives (491.67-491.67)*5/9 = 0.0.
        return when (fromUnit to toUnit) {
            // 从摄氏度转其他单位
            "摄氏度 °C" to "华氏度 °F" -> (value * 9 / 5) + 32
            "摄氏度 °C" to "开尔文 K" -> value + 273.15
            "摄氏度 °C" to "牛顿温标 °N" -> value * 33 / 100
            "摄氏度 °C" to "兰氏度 °R" -> (value + 273.15) * 9 / 5
            "摄氏度 °C" to "列氏度 °Re" -> value * 4 / 5

            // 从华氏度转其他单位
            "华氏度 °F" to "摄氏度 °C" -> (value - 32) * 5 / 9
            "华氏度 °F" to "开尔文 K" -> (value + 459.67) * 5 / 9
            "华氏度 °F" to "牛顿温标 °N" -> (value - 32) * 11 / 60
            "华氏度 °F" to "兰氏度 °R" -> value + 459.67
            "华氏度 °F" to "列氏度 °Re" -> (value - 32) * 4 / 9

            // 从开尔文转其他单位
            "开尔文 K" to "摄氏度 °C" -> value - 273.15
            "开尔文 K" to "华氏度 °F" -> (value * 9 / 5) - 459.67
            "开尔文 K" to "牛顿温标 °N" -> (value - 273.15) * 33 / 100
            "开尔文 K" to "兰氏度 °R" -> value * 9 / 5
            "开尔文 K" to "列氏度 °Re" -> (value - 273.15) * 4 / 5

            // 从牛顿温标转其他单位
            "牛顿温标 °N" to "摄氏度 °C" -> value * 100 / 33
            "牛顿温标 °N" to "华氏度 °F" -> (value * 60 / 11) + 32
            "牛顿温标 °N" to "开尔文 K" -> (value * 100 / 33) + 273.15
            "牛顿温标 °N" to "兰氏度 °R" -> (value * 100 / 33 + 273.15) * 9 / 5
            "牛顿温标 °N" to "列氏度 °Re" -> value * 80 / 33

            // 从兰氏度转其他单位
            "兰氏度 °R" to "摄氏度 °C" -> (value - 491.67) * 5 / 9
            "兰氏度 °R" to "华氏度 °F" -> value - 459.67
            "兰氏度 °R" to "开尔文 K" -> value * 5 / 9
            "兰氏度 °R" to "牛顿温标 °N" -> (value - 491.67) * 11 / 60
            "兰氏度 °R" to "列氏度 °Re" -> (value - 491.67) * 4 / 9

            // 从列氏度转其他单位
            "列氏度 °Re" to "摄氏度 °C" -> value * 5 / 4
            "列氏度 °Re" to "华氏度 °F" -> (value * 9 / 4) + 32
            "列氏度 °Re" to "开尔文 K" -> (value * 5 / 4) + 273.15
            "列氏度 °Re" to "牛顿温标 °N" -> value * 33 / 80
            "列氏度 °Re" to "兰氏度 °R" -> ((value * 5 / 4) + 273.15) * 9 / 5

            else -> throw IllegalArgumentException("不支持的温度单位转换: $fromUnit 至 $toUnit")
        }
    }
}
