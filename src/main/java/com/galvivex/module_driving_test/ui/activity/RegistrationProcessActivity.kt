/*
 * Fills the shared text layout with a fixed title and the driving_registration string resource;
 * the back icon closes the screen.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingActivityTextBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class RegistrationProcessActivity : BaseActivity<BaseViewModel, DrivingActivityTextBinding>(DrivingActivityTextBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "报名流程"
        // The body is loaded by resource id, so it follows the device's locale resources.
        binding.tv.setText(R.string.driving_registration)
    }
}
