/*
 * Fetches one day's almanac data from a remote HTTP API and returns it as a string. The public
 * getHuangLi launches work in the caller's scope. The private suspend overload splits the
 * timestamp into calendar fields and calls the lazily built, shared Retrofit service on
 * Dispatchers.IO. runJob then hands the result to the callback, and getErrorCode maps the API's
 * status codes to messages.
 */
package com.lansadex.module_tools_calculator.feature.date.utils

import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.util.Calendar
import java.util.Date

object TianXingHuangliUtils {

    private const val KEY = "YOUR_TIANAPI_KEY"
    private const val BASE_URL = "https://apis.tianapi.com/"

    private val client: Retrofit by lazy {
        RetrofitClient.build(BASE_URL).build()
    }

    private val api by lazy {
        client.create(TianXingService::class.java)
    }

    fun getHuangLi(
        scope: CoroutineScope,
        timestamp: Long,
        isHuangLi: Boolean,
        onSuccess: (String) -> Unit
    ) {
        // The callback receives HuangLiData's toString output, not the object itself, or a
        // message when the request fails, e.g. offline.
        runJob(scope, onSuccess) {
            try {
                getHuangLi(timestamp, isHuangLi).toString()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "网络请求失败"
            }
        }
    }

    private suspend fun getHuangLi(
        timestamp: Long,
        isHuangLi: Boolean
    ): HuangLiData {
        return withContext(Dispatchers.IO) {
            // The device's default time zone decides the day, and Calendar.MONTH is zero-based, so
            // a March timestamp reads 2 and is sent as 3.
            val cal = Calendar.getInstance().apply { time = Date(timestamp) }
            api.getHuangLiData(
                key = KEY,
                year = cal.get(Calendar.YEAR),
                month = cal.get(Calendar.MONTH) + 1,
                date = cal.get(Calendar.DAY_OF_MONTH),
                needTuShu = isHuangLi,
            )
        }
    }

    // Runs the job in the given scope and passes its result to onSuccess.
    private fun <DATA> runJob(
        scope: CoroutineScope,
        onSuccess: (DATA) -> Unit,
        job: suspend CoroutineScope.() -> DATA
    ) {
        // onSuccess runs on the scope's own dispatcher, not IO; if job throws, onSuccess is
        // skipped and the exception goes to the scope, so getHuangLi's job catches its failures.
        scope.launch {
            onSuccess(job())
        }
    }

    /**
     * Any code not listed falls through to the unknown-message branch.
     */
    internal fun getErrorCode(code: Int): String = when (code) {
        100 -> "内部服务器错误--报此错误码请及时反馈或等待官方修复"
        110 -> "当前API已下线--接口已下线无法使用，可关注相关通知"
        120 -> "API暂时维护中--接口暂时关闭维护中，请注意相关公告"
        130 -> "API调用频率超限--超过每秒请求数上限，可在控制台-接口管理中查询"
        140 -> "API没有调用权限--请检查是否自行在接口管理中停用或被禁用了该接口"
        150 -> "API可用次数不足--免费类接口套餐超限或计次类接口余额不足，点此查看说明"
        160 -> "账号未申请该API--请先在接口文档页面申请该接口，点此查看说明"
        170 -> "Referer请求来源受限--设置了Referer白名单，但来源Referer不在白名单内"
        180 -> "IP请求来源受限--设置了IP白名单，但来源IP不在白名单内"
        190 -> "当前key不可用--通常为账号无效，此状态无法恢复"
        230 -> "key错误或为空--请检查apikey是否填写错误，点此查看帮助"
        240 -> "缺少key参数--请检查是否传递了key参数或者编码格式是否符合要求"
        250 -> "数据返回为空--数据查询或转换失败，请检查输入值或注意中文编码问题"
        260 -> "参数值不得为空--请检查关键参数是否传递了空值"
        270 -> "参数值不符合要求--参数值不符合基本格式要求，点此查看说明"
        280 -> "缺少必要的参数--缺少必填的参数，请根据接口文档检查"
        290 -> "超过最大输入限制--参数值超过输入范围，请查看接口文档的说明"
        else -> "未知"
    }
}
