/*
 * Displays a fixed title and the driving_knowledge string resource in the shared text layout;
 * tapping the back icon finishes the activity.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingActivityTextBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class GetLicenseKnowledgeActivity : BaseActivity<BaseViewModel, DrivingActivityTextBinding>(DrivingActivityTextBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "拿本知识"
        // setText with a resource id resolves the string from the current locale's resources.
        binding.tv.setText(R.string.driving_knowledge)
    }
}
