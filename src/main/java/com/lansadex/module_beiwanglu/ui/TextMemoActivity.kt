/*
 * Lets the user type a text memo, choose a date label and save the memo. The label starts as today
 * and is replaced by whatever string the date picker returns. Save runs saveMemo on an IO
 * coroutine only when the text is not blank. Empty or whitespace-only input shows a prompt
 * instead.
 */
package com.lansadex.module_beiwanglu.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.databinding.ActivityBeiwangluTextBinding

class TextMemoActivity : BaseActivity<BaseViewModel, ActivityBeiwangluTextBinding>(ActivityBeiwangluTextBinding::inflate) {
    override fun initView() {
        setRootStatusBarPadding()
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")

        binding.tvDate.setOnClickListener {
            DialogHelper.showDatePicker(this) {
                binding.tvDate.text = it
            }
        }

        binding.tvSave.setOnClickListener {
            val content = binding.etContent.text.toString()
            if (content.isNotBlank()) {
                launchIO { saveMemo(content, this@TextMemoActivity) }
            } else {
                showToast("请输入内容")
            }
        }
    }
}
