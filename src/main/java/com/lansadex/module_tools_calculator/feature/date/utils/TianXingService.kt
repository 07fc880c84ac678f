/*
 * A Retrofit suspend call to huangli/index with its query parameters, and the reply model that
 * HuangLiData.toString turns into display text.
 */
package com.lansadex.module_tools_calculator.feature.date.utils

import retrofit2.http.GET
import retrofit2.http.Query

interface TianXingService {
    @GET("huangli/index")
    suspend fun getHuangLiData(
        @Query("key") key: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("date") date: Int,
        @Query("needtushu") needTuShu: Boolean
    ): HuangLiData
}

class HuangLiData(val code: Int, val result: Result?) {
    class Result(
        val lunardate: String?,
        val ganzhi: String?,
        val shengxiao: String?,
        val yi: String?,
        val ji: String?,
        val chongsha: String?
    )

    /**
     * A code other than 200 or a null result yields TianXingHuangliUtils.getErrorCode(code);
     * otherwise each non-null field becomes one line of label, full-width colon and value, and
     * null fields are skipped.
     */
    override fun toString() = if (code != 200 || result == null) TianXingHuangliUtils.getErrorCode(code) else listOf(
        "农历" to result.lunardate, "干支" to result.ganzhi, "生肖" to result.shengxiao,
        "宜" to result.yi, "忌" to result.ji, "冲煞" to result.chongsha
    ).filter { it.second != null }.joinToString("\n") { "${it.first}：${it.second}" }
}
