/*
 * Lists traffic-sign categories and opens a detail screen for the one tapped. In initView the
 * adapter is attached, and its click handler passes the tapped category string to
 * TrafficSignDetailActivity under SIGN_TITLE. The model's category query then fills the list. As
 * each row binds, it runs its own model query to show how many signs that category holds. An
 * information-flow ad is loaded into binding.ad on resume and destroyed with the activity.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.databinding.DrivingActivityTrafficSignBinding
import com.galvivex.module_driving_test.databinding.DrivingItemSignBinding
import com.galvivex.module_driving_test.model.DrivingMarkMV
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TrafficSignActivity : BaseActivity<DrivingMarkMV, DrivingActivityTrafficSignBinding>(
    DrivingActivityTrafficSignBinding::inflate,
    DrivingMarkMV::class.java
) {

    override fun initView() {
        setRootStatusBarPadding()

        binding.rv.adapter = adapter

        adapter.setOnClickListener {
            goActivity(TrafficSignDetailActivity::class.java) {
                putExtra(TrafficSignDetailActivity.SIGN_TITLE, it)
            }
        }

        model.queryAllMarkSecondTitle { data: List<String> ->
            adapter.setNewData(data)
        }
    }

    /**
     * Built lazily on first access, which is the assignment in initView; the row binder reads
     * model only when rows bind.
     */
    private val adapter: BindingRvAdapter<String, DrivingItemSignBinding> by lazy {
        AdapterUtils.createBindingAdapter<String, DrivingItemSignBinding> { holder, item ->
            with(holder.binding) {
                tvTitle.text = item
                // Show how many signs belong to this category
                model.queryMarkBySecondTitle(item) {
                    // The count comes from the size of the per-category query result, so a
                    // category with 12 signs shows 共12张.
                    tvNumber.text = "共${it.size}张"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen reloads the ad.
        this.loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }
}
