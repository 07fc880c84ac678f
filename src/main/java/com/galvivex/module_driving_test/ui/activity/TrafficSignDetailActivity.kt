/*
 * Shows the signs in one category, each with its decrypted name and image. The category title
 * comes from the SIGN_TITLE extra, and the model's query for that title fills the list. Each row
 * decrypts the entity's content into a title. That title labels the row and also names the
 * encrypted asset that is decrypted into the row's image. The ad follows the same resume and
 * destroy cycle as the category list.
 */
package com.galvivex.module_driving_test.ui.activity

import com.galvivex.module_driving_test.databinding.DrivingActivityTrafficSignDetailBinding
import com.galvivex.module_driving_test.databinding.DrivingItemSignDetailBinding
import com.galvivex.module_driving_test.model.DrivingMarkMV
import com.galvivex.module_driving_test.room.MarkEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.AesUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TrafficSignDetailActivity : BaseActivity<DrivingMarkMV, DrivingActivityTrafficSignDetailBinding>(
    DrivingActivityTrafficSignDetailBinding::inflate,
    DrivingMarkMV::class.java
) {

    override fun initView() {
        setRootStatusBarPadding()

        binding.rv.adapter = adapter

        // When the extra is missing, a fixed category title is queried so the screen still has a
        // list to show.
        model.queryMarkBySecondTitle(intent.getStringExtra(SIGN_TITLE) ?: "禁令标志") { data ->
            adapter.setNewData(data)
        }
    }

    private val adapter: BindingRvAdapter<MarkEntity, DrivingItemSignDetailBinding> by lazy {
        AdapterUtils.createBindingAdapter<MarkEntity, DrivingItemSignDetailBinding> { holder, item ->
            with(holder.binding) {
                // The `!!` throws NullPointerException for an entity whose content is null. The
                // decrypted text doubles as the asset name, so a title "X" loads
                // "trafic/X_1.jpeg".
                val title = item.content!!.decrypt("YOUR_CONTENT_KEY")
                // Sign images are stored encrypted in assets
                AesUtils.decryptImageFromAssets(
                    context = this@TrafficSignDetailActivity,
                    fileName = "trafic/${title}_1.jpeg"
                ) { bitmap ->
                    iv.setImageBitmap(bitmap)
                }
                // Set right away; the image is filled in later by the decrypt callback.
                tvContent.text = title
            }
        }
    }

    companion object {
        /**
         * Intent extra key that TrafficSignActivity uses to pass the tapped category title.
         */
        const val SIGN_TITLE = "sign_title"
    }

    override fun onResume() {
        super.onResume()
        this.loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }
}
