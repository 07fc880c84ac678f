/*
 * Full-screen clock screen: initView hides the system bars and starts a Clock whose callback
 * writes hour, minute and second into tvTime, and onDestroy stops it.
 */
package com.lansadex.module_tools.feature

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dratevio.module_convenient_tool.util.Clock
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools.databinding.ToolsActivityClockPreviewBinding

class ClockPreviewActivity : BaseActivity<BaseViewModel, ToolsActivityClockPreviewBinding>(
    ToolsActivityClockPreviewBinding::inflate
) {
    /**
     * The lambda reads binding only when Clock calls it, so creating it during construction
     * touches no view yet.
     */
    private val clock = Clock { h, m, s -> binding.tvTime.text = "$h:$m:$s" }

    override fun initView() {
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
        clock.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        clock.stop()
    }
}
