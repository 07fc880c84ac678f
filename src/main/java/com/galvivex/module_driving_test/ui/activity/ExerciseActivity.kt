/*
 * Shows a screen in the shared text layout whose title comes from the "title" intent extra and
 * whose body is fixed text; the back icon finishes it.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.databinding.DrivingActivityTextBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class ExerciseActivity : BaseActivity<BaseViewModel, DrivingActivityTextBinding>(DrivingActivityTextBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tv.text = "暂无题目"
    }
}
