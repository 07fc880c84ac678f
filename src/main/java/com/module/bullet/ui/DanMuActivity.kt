/*
 * Lists saved bullet records and opens the editor. Tapping a row starts BulletMainActivity with
 * that entity. The empty-state add button and the title bar's right action start it with none, so
 * saving there creates a new record.
 */
package com.module.bullet.ui

import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.module.bullet.databinding.ActivityDanMuBinding
import com.module.bullet.model.dao.BulletViewModel

class DanMuActivity :
    BaseActivity<BulletViewModel, ActivityDanMuBinding>(
        ActivityDanMuBinding::inflate,
        BulletViewModel::class.java
    ) {

    override fun initView() {
        initAdapter()
        binding.ivEmptyAdd.setOnClickListener {
            BulletMainActivity.start(this)
        }
        binding.titleBar.setRightClick {
            BulletMainActivity.start(this)
        }
    }

    private fun initAdapter() {
        val adapter = DanMuBindingAdapter()
        binding.rv.adapter = adapter.apply {
            setOnClickListener {
                BulletMainActivity.start(this@DanMuActivity,it)
            }
        }
        // Switches between the list and the empty layout based on the result. The right action is
        // hidden when the list is empty, which leaves the add button as the only way to create a
        // record.
        model.getData {
            if (it.isEmpty()) {
                binding.rv.visibility = View.GONE
                binding.lEmpty.visibility = View.VISIBLE
                binding.titleBar.setRightShowOrHide(false)
            } else {
                binding.rv.visibility = View.VISIBLE
                binding.lEmpty.visibility = View.GONE
                adapter.setNewData(it)
                binding.titleBar.setRightShowOrHide(true)
            }
        }
    }

}
