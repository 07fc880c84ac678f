/*
 * Shows the main bullet page: a short preview list of saved entries, a link to the full list and a
 * button that opens the bullet screen. The adapter fills each row from one BulletEntity and gets
 * its rows from the view model's getData callback. A long press on a row hands that row's entry to
 * MainFragmentLongClickListener.
 */
package com.module.bullet.ui.mainpage

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.module.bullet.R
import com.module.bullet.databinding.ItemDanMuBinding
import com.module.bullet.databinding.ModuleBulletFragmentMainBinding
import com.module.bullet.model.dao.BulletViewModel
import com.module.bullet.ui.BulletMainActivity

class MainFragment: BaseFragment<BulletViewModel, ModuleBulletFragmentMainBinding>(
	ModuleBulletFragmentMainBinding::inflate, BulletViewModel::class.java) {
	
	override fun initView() {
		setRootStatusBarPadding()
		initAdapter()
		binding.tvMore.setOnClickListener {
			goActivity(MoreDanMuActivity::class.java)
		}
		binding.ivStart.setOnClickListener {
			BulletMainActivity.start(requireContext())
		}
	}
	
	private fun initAdapter() {
		// run makes AdapterUtils the receiver of this block, so its members can be called inside
		// it without qualification.
		AdapterUtils.run {
			val mAdapter = object : BindingRvAdapter<BulletEntity, ItemDanMuBinding>() {
				override fun onBind(holder: BaseBindingHolder<ItemDanMuBinding>, item: BulletEntity) {
					val vb = holder.binding
					
					// decodeFile returns null when the snapshot file is missing or can't be
					// decoded, which leaves the image view empty.
					vb.iv.setImageBitmap(
						BitmapFactory.decodeFile(
							BitmapUtils.filePath(vb.iv.context, item.snapshot)
						)
					)
					vb.tvTitle.text = item.name
					vb.tvDate.text = DateTimeUtils.toDateTime(item.date, "更新于yyyy.MM.dd")
					
					// A new listener is set on every bind because row views are recycled.
					// this@MainFragment is needed because a plain this here would be the adapter.
					vb.root.setOnLongClickListener(
						MainFragmentLongClickListener(this@MainFragment, item)
					)
				}
				
				override fun getItemBinding(parent: ViewGroup): ViewBinding {
					return ItemDanMuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				}
				
			}.apply {
				setEmptyView(R.layout.module_bullet_item_empty)
				setOnClickListener {
					BulletMainActivity.start(requireContext(), it)
				}
			}
			
			binding.rv.adapter = mAdapter
			
			// the main page only previews the first four entries
			model.getData {
				// With six entries take(4) keeps the first four, with two it keeps both, and an
				// empty list stays empty.
				mAdapter.setNewData(it.take(4))
			}
		}
	}
}
