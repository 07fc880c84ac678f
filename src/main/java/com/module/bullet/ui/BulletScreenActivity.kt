/*
 * Shows MainFragment inside a FrameLayout built in code and handed to BaseActivity as a
 * ViewBinding whose root is that layout.
 */
package com.module.bullet.ui

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.module.bullet.R
import com.module.bullet.ui.mainpage.MainFragment

class BulletScreenActivity : BaseActivity<BaseViewModel, ViewBinding>({
    /**
     * The fragment transaction in initView targets R.id.l_main, so the root needs this id.
     */
    val root = FrameLayout(it.context).apply { id = R.id.l_main }
    ViewBinding { root }
}) {
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.l_main, MainFragment())
            .commit()
    }
}
