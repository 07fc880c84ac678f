/*
 * Draws one line of text over a solid background and scrolls it leftwards by moving an x offset on
 * a repeating 16 ms task. Setting the text, colours, size or typeface triggers a redraw.
 * scrollSpeed triggers none and is read on each tick.
 */
package com.module.bullet.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.properties.Delegates

val bulletColors = listOf(
    Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
)

class BulletTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class Direction { LEFT }

    private fun <T> redraw(initial: T) = Delegates.observable(initial) { _, _, _ -> invalidate() }

    var text by redraw("欢迎使用手持弹幕")
    var textColor by redraw(bulletColors[0])
    var bgColor by redraw(bulletColors[1])
    var textSize by redraw(48f)
    var typeface by redraw<Typeface?>(null)
    var scrollSpeed = 10
    var direction = Direction.LEFT

    internal var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val tick = object : Runnable {
        override fun run() {
            // Each tick moves scrollSpeed × density / 5 pixels. Speed 10 at density 2 gives 4 px
            // every 16 ms, about 250 px per second.
            offset -= scrollSpeed * resources.displayMetrics.density / 5
            // Once the whole text width has passed the left edge, the offset jumps to the view
            // width and the text re-enters from the right.
            if (offset < -paint.measureText(text)) offset = width.toFloat()
            invalidate()
            postDelayed(this, 16)
        }
    }

    fun startScroll(restart: Boolean) {
        if (restart) offset = width.toFloat()
        // Removing first keeps a single tick chain even when startScroll is called twice.
        removeCallbacks(tick)
        post(tick)
    }

    fun stopScroll() {
        removeCallbacks(tick)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        paint.color = textColor
        paint.typeface = typeface
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
        // Because ascent is negative, this baseline centres the glyphs vertically: height 100,
        // ascent −40 and descent 10 give (100 + 40 − 10) / 2 = 65.
        canvas.drawText(text, offset, (height - paint.ascent() - paint.descent()) / 2, paint)
    }
}
