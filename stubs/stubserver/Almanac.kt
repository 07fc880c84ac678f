// Stand-in for the almanac API that TianXingService calls: computes the day with cn.6tail:lunar.
package stubserver

import com.google.gson.Gson
import com.nlf.calendar.Solar
import java.time.LocalDate

object Almanac {
    // Error codes as getErrorCode knows them: 280 a date part missing, 270 a date that is none or
    // that the lunar calendar can't reach.
    fun answer(query: Map<String, String>): String {
        val ymd = listOf("year", "month", "date").map { query[it] ?: return json(280) }
        val l = try {
            val day = LocalDate.of(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt())
            Solar.fromYmd(day.year, day.monthValue, day.dayOfMonth).lunar
        } catch (e: RuntimeException) {
            return json(270)
        }
        val result = mutableMapOf(
            "lunardate" to l.toString(),
            "ganzhi" to "${l.yearInGanZhi}年 ${l.monthInGanZhi}月 ${l.dayInGanZhi}日",
            "shengxiao" to l.yearShengXiao
        )
        if (query["needtushu"] == "true") {
            result["yi"] = l.dayYi.joinToString(" ")
            result["ji"] = l.dayJi.joinToString(" ")
            result["chongsha"] = "冲${l.dayChongDesc} 煞${l.daySha}"
        }
        return json(200, result)
    }

    private fun json(code: Int, result: Any? = null) = Gson().toJson(mapOf("code" to code, "result" to result))
}
