/*
 * Lists every saved bullet entry, using the same row layout and binding as the main page's
 * preview. Tapping a row opens the bullet screen with the tap's value. A long press passes the
 * row's entry, together with this activity, to MoreDanMuLongClickListener.
 */
package com.module.bullet.ui.mainpage

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.module.bullet.R
import com.module.bullet.databinding.ItemDanMuBinding
import com.module.bullet.databinding.ModuleBulletActivityMoreDanMuBinding
import com.module.bullet.model.dao.BulletViewModel
import com.module.bullet.ui.BulletMainActivity

class MoreDanMuActivity:
	BaseActivity<BulletViewModel, ModuleBulletActivityMoreDanMuBinding>(
		ModuleBulletActivityMoreDanMuBinding::inflate, BulletViewModel::class.java) {
	override fun initView() {
		setRootStatusBarPadding()
		initAdapter()
	}
	
	private fun initAdapter() {
		AdapterUtils.run {
			val mAdapter = object : BindingRvAdapter<BulletEntity, ItemDanMuBinding>() {
				override fun onBind(holder: BaseBindingHolder<ItemDanMuBinding>, item: BulletEntity) {
					val vb = holder.binding
					
					vb.iv.setImageBitmap(
						BitmapFactory.decodeFile(
							BitmapUtils.filePath(vb.iv.context, item.snapshot)
						)
					)
					vb.tvTitle.text = item.name
					vb.tvDate.text = DateTimeUtils.toDateTime(item.date, "更新于yyyy.MM.dd")
					
					vb.root.setOnLongClickListener(
						MoreDanMuLongClickListener(this@MoreDanMuActivity,item)
					)
				}
				
				override fun getItemBinding(parent: ViewGroup): ViewBinding {
					// attachToRoot is false because the RecyclerView adds the row view itself, and
					// a view that already has a parent would make that fail.
					return ItemDanMuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				}
				
			}.apply {
				setEmptyView(R.layout.module_bullet_item_empty)
				setOnClickListener {
					// this@MoreDanMuActivity passes the activity as the context, since inside
					// apply the receiver is the adapter.
					BulletMainActivity.start(this@MoreDanMuActivity,it)
				}
			}
			
			binding.rv.adapter = mAdapter
			
			model.getData {
				// Unlike the main page, the whole list from getData is shown with no cap on its
				// size.
				mAdapter.setNewData(it)
			}
		}
	}
	
}
