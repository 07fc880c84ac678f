/*
 * Turns LoanParams into a monthly repayment schedule and summarizes it. calculate builds the
 * MonthlyPayment list, LoanResult derives totals, extremes and yearly interest shares when it is
 * constructed, and calculateCombinedLoan adds two schedules index by index.
 */
package com.lansadex.module_tools_calculator.feature.loan.utils

import java.io.Serializable
import java.util.Calendar
import kotlin.math.pow
import kotlin.math.roundToInt

enum class RepaymentMethod { EQUAL_PRINCIPAL_INTEREST, EQUAL_PRINCIPAL }

// Amount in yuan, term in years, first repayment day in epoch millis, yearly rate in percent.
data class LoanParams(
    val daiKuanJinE: Double,
    val huanKuanFangShi: RepaymentMethod,
    val daiKuanNianXian: Int,
    val shouCiHuanKuanRiQi: Long,
    val daiKuanLiLv: Double
) : Serializable

class MonthlyPayment(val year: Int, val monthlyPayment: Double, val interest: Double)

// rate: the interest's share of the year's repayments, in percent.
class LoanYearResult(val year: Int, val rate: Double)

class LoanResult(val list: List<MonthlyPayment>) {
    val totalInterest = list.sumOf { it.interest }
    val totalAmount = list.sumOf { it.monthlyPayment }
    /**
     * maxOf and minOf throw on an empty list, so a schedule needs at least one month.
     */
    val maxMonthlyPayment = list.maxOf { it.monthlyPayment }
    val minMonthlyPayment = list.minOf { it.monthlyPayment }
    /**
     * Example: 1200 interest out of 11200 paid gives 1071.43, which rounds to 1071 and becomes
     * 10.71.
     */
    val yearResults = list.groupBy { it.year }.map { (year, months) ->
        LoanYearResult(year, (months.sumOf { it.interest } / months.sumOf { it.monthlyPayment } * 10000).roundToInt() / 100.0)
    }
}

class LoanCalculation(val result: LoanResult)

object LoanCalculateUtils {
    fun calculateCommercialLoan(params: LoanParams) = LoanCalculation(calculate(params))

    fun calculateHousingFundLoan(params: LoanParams) = LoanCalculation(calculate(params))

    // The two loans added up month by month.
    fun calculateCombinedLoan(params1: LoanParams, params2: LoanParams): LoanCalculation {
        val a = calculate(params1).list
        val b = calculate(params2).list
        // Past the end of the shorter schedule, the longer one's months stand alone; where both
        // exist, the year comes from params1's month.
        return LoanCalculation(LoanResult(List(maxOf(a.size, b.size)) { i ->
            listOfNotNull(a.getOrNull(i), b.getOrNull(i)).reduce { x, y ->
                MonthlyPayment(x.year, x.monthlyPayment + y.monthlyPayment, x.interest + y.interest)
            }
        }))
    }

    private fun calculate(p: LoanParams): LoanResult {
        val n = p.daiKuanNianXian * 12
        // Converts a yearly percent to a monthly fraction: 12 becomes 0.01.
        val r = p.daiKuanLiLv / 1200
        val first = Calendar.getInstance().apply { timeInMillis = p.shouCiHuanKuanRiQi }
        // Calendar.MONTH is zero-based, so March 2024 gives 24290, and i = 10 lands in year 24300
        // / 12 = 2025.
        val firstMonth = first.get(Calendar.YEAR) * 12 + first.get(Calendar.MONTH)
        val equal = p.daiKuanJinE * r * (1 + r).pow(n) / ((1 + r).pow(n) - 1)
        var left = p.daiKuanJinE
        return LoanResult(List(n) { i ->
            val interest = left * r
            // For 120000 over 12 months at r = 0.01, equal principal pays 11200 and then 11100,
            // while the fixed payment is about 10661.85 every month.
            val payment = if (p.huanKuanFangShi == RepaymentMethod.EQUAL_PRINCIPAL) p.daiKuanJinE / n + interest else equal
            left -= payment - interest
            MonthlyPayment((firstMonth + i) / 12, payment, interest)
        })
    }
}
