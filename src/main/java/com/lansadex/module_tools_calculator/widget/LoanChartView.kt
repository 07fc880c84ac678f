/*
 * Draws a LoanResult as stacked bars. setLoanChartView stores the result and invalidates the view
 * so onDraw runs with it; nothing is drawn until a result is set.
 */
package com.lansadex.module_tools_calculator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lansadex.module_tools_calculator.feature.loan.utils.LoanResult

// A bar a month: the payment, its interest part in orange over the principal in green.
class LoanChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var result: LoanResult? = null
    private val paint = Paint()

    fun setLoanChartView(result: LoanResult) {
        this.result = result
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = result ?: return
        // Bars share the width evenly, and heights are scaled against maxMonthlyPayment so the
        // largest payment reaches the top.
        val w = width / r.list.size.toFloat()
        r.list.forEachIndexed { i, m ->
            val top = height * (1 - m.monthlyPayment / r.maxMonthlyPayment).toFloat()
            // Example: with height 200 and a max of 11200, a month of 11100 with 1100 interest
            // gives top ≈ 1.79 and mid ≈ 21.43.
            val mid = top + height * (m.interest / r.maxMonthlyPayment).toFloat()
            paint.color = 0xFFFF7043.toInt()
            canvas.drawRect(i * w, top, i * w + w, mid, paint)
            paint.color = 0xFF43A047.toInt()
            canvas.drawRect(i * w, mid, i * w + w, height.toFloat(), paint)
        }
    }
}
