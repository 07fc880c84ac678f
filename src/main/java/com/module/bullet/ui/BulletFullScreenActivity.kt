/*
 * Shows one bullet message full screen. start packs the text, direction, size, speed, colours,
 * background image path and font index into extras, and initView reads them back into the
 * BulletTextView and the background ImageView. Scrolling runs only while the activity is resumed,
 * restarting from the right edge on each resume.
 */
package com.module.bullet.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.module.bullet.databinding.BulletActivityFullScreenBinding

class BulletFullScreenActivity :
    BaseActivity<BaseViewModel, BulletActivityFullScreenBinding>(BulletActivityFullScreenBinding::inflate) {

    companion object {
        // BulletFragment's fonts in its order: the typeface extra is an index, -1 for none.
        private val fonts = listOf(
            "字魂扁桃体.ttf", "抖音美好体.otf", "联想小新黑体.ttf", "阿里妈妈刀隶体.ttf",
            "阿里妈妈方圆体.ttf", "飞波正点体.otf", "鸿雷拙书简体.otf"
        )

        /**
         * With a null context nothing starts and the call returns null.
         */
        fun start(
            context: Context?, text: String, direction: String, textSize: Float, scrollSpeed: Int,
            bgColor: Int, bgImagePath: String, textColor: Int, typeface: Int
        ) = context?.goActivity(BulletFullScreenActivity::class.java) {
            putExtras(bundleOf("text" to text, "direction" to direction, "textSize" to textSize, "speed" to scrollSpeed,
                "bgColor" to bgColor, "image" to bgImagePath, "textColor" to textColor, "typeface" to typeface))
        }
    }

    override fun initView() {
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        // The extras and every string extra are read with !!, so an intent not built by start
        // throws here.
        val e = intent.extras!!
        binding.tv.apply {
            text = e.getString("text")!!
            // valueOf needs an exact enum name; Direction has only LEFT, so any other string
            // throws IllegalArgumentException.
            direction = BulletTextView.Direction.valueOf(e.getString("direction")!!)
            textSize = e.getFloat("textSize")
            scrollSpeed = e.getInt("speed")
            bgColor = e.getInt("bgColor")
            textColor = e.getInt("textColor")
            // getOrNull turns -1 or any index past the list into null and leaves the view's
            // typeface unchanged; index 2 loads the third file from assets.
            fonts.getOrNull(e.getInt("typeface"))?.let { typeface = Typeface.createFromAsset(assets, it) }
        }
        // An empty path is turned into null, so Glide is not given an empty file name.
        Glide.with(this).load(e.getString("image")!!.ifEmpty { null }).into(binding.iv)
    }

    override fun onResume() {
        super.onResume()
        binding.tv.startScroll(true)
    }

    override fun onPause() {
        // Stopping before super.onPause removes the pending tick, so no frames are posted while
        // the activity is paused.
        binding.tv.stopScroll()
        super.onPause()
    }
}
