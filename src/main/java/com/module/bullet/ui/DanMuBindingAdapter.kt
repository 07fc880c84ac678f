/*
 * Fills each list row with an entry's snapshot image, its name and its date formatted with the
 * given pattern. Rows are inflated from ItemDanMuBinding without attaching, as RecyclerView
 * expects.
 */
package com.module.bullet.ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.module.bullet.databinding.ItemDanMuBinding

class DanMuBindingAdapter : BindingRvAdapter<BulletEntity, ItemDanMuBinding>() {
    override fun onBind(holder: BaseBindingHolder<ItemDanMuBinding>, item: BulletEntity) {
        val vb = holder.binding
        // The bitmap is decoded from file on every bind. If decoding fails, decodeFile returns
        // null and the image is cleared.
        vb.iv.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.filePath(vb.iv.context, item.snapshot)))
        vb.tvTitle.text = item.name
        vb.tvDate.text = DateTimeUtils.toDateTime(item.date, "更新于yyyy.MM.dd")
    }

    override fun getItemBinding(parent: ViewGroup) =
        ItemDanMuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
