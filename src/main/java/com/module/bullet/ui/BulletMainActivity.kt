/*
 * Edits one bullet-screen record. start puts an optional entity in shared static state, and
 * initView passes it to a BulletFragment placed in l_main. The title bar's right action opens a
 * naming dialog. On confirm, the activity draws lSnapshot to a bitmap and saves it to the cache.
 * It then adds a new BulletEntity, or updates a copy of the given one, from the fragment's text
 * view, shows a toast and finishes. start must be called before the activity is created, because
 * initView reads the entity from the companion.
 */
package com.module.bullet.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.BitmapUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.module.bullet.R
import com.module.bullet.databinding.ActivityBulletMainBinding
import com.module.bullet.databinding.DialogBulletSaveBinding
import com.module.bullet.model.dao.BulletViewModel
import java.util.UUID
import kotlinx.coroutines.launch

class BulletMainActivity :
    BaseActivity<BulletViewModel, ActivityBulletMainBinding>(ActivityBulletMainBinding::inflate,BulletViewModel::class.java) {
    companion object {
        /**
         * Shared static slot read by initView and the save click. It stays set after the activity
         * finishes until the next start call, and calling start without an entity resets it to
         * null so the next save adds a record.
         */
        var entity: BulletEntity? = null
        fun start(context: Context?,entity: BulletEntity?=null) {
            this.entity = entity
            context?.goActivity(BulletMainActivity::class.java)
        }
    }

    /**
     * Created in initView. The save click reads its binding, lastSelectedBgImagePath and
     * typefaceAdapter, so initView must run before the right action can fire.
     */
    lateinit var mainFragment: BulletFragment
    override fun initView() {
        setTopView(binding.titleBar)
        // The fragment gets the same entity that this activity later checks to choose between
        // adding and updating.
        mainFragment = BulletFragment().apply {
            entity = BulletMainActivity.entity
        }
        
        supportFragmentManager
            .beginTransaction()// 开启事务
            .replace(R.id.l_main, mainFragment)
            .commit()
        binding.titleBar.setRightClick {
            // Prefills the dialog with the stored name, or leaves it empty for a new record.
            val name = entity?.name ?: ""
            showSaveDialog(name) { newName ->
                val snapshot = entity?.snapshot?:UUID.randomUUID().toString()+".png"
                val binding=mainFragment.binding
                val bulletScreenTextview = binding.bulletScreenTextview
                // The bitmap is captured when the name is confirmed, before the coroutine starts,
                // so it shows the view as it was at that moment; drawToBitmap throws if the view
                // has not been laid out.
                val bitmap = binding.lSnapshot.drawToBitmap()
                lifecycleScope.launch {
                    BitmapUtils.saveBitmapToCache(this@BulletMainActivity,bitmap,snapshot) {
                        val itemData = entity
                        // A null entity means start was called without one, so a fresh record is
                        // built. Otherwise copy keeps every field not listed and replaces the
                        // edited ones. In both cases typeface falls back to -1 when no font item
                        // is selected.
                        if (itemData==null) {
                            model.addData(
                                BulletEntity(
                                    text = bulletScreenTextview.text,
                                    direction = bulletScreenTextview.direction.name,
                                    textSize = bulletScreenTextview.textSize,
                                    scrollSpeed = bulletScreenTextview.scrollSpeed,
                                    bgColor = bulletScreenTextview.bgColor,
                                    bgImagePath = mainFragment.lastSelectedBgImagePath,
                                    textColor = bulletScreenTextview.textColor,
                                    typeface =  mainFragment.typefaceAdapter.selectedItem?.first ?: -1,
                                    date = System.currentTimeMillis(),
                                    name = newName,
                                    snapshot = snapshot
                                )
                            )
                        } else {
                            model.updateData(
                                itemData.copy(
                                    name = newName,
                                    text = bulletScreenTextview.text,
                                    direction = bulletScreenTextview.direction.name,
                                    textSize = bulletScreenTextview.textSize,
                                    scrollSpeed = bulletScreenTextview.scrollSpeed,
                                    bgColor = bulletScreenTextview.bgColor,
                                    bgImagePath = mainFragment.lastSelectedBgImagePath,
                                    textColor = bulletScreenTextview.textColor,
                                    typeface =  mainFragment.typefaceAdapter.selectedItem?.first ?: -1,
                                    date = System.currentTimeMillis(),
                                    snapshot = snapshot
                                )
                            )
                        }
                        showToast("保存成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled by outside touch or back. callback runs only with
     * non-empty text, and an empty name shows a toast and leaves the dialog open.
     */
    private fun showSaveDialog(name: String, callback: (String) -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_bullet_save) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogBulletSaveBinding.bind(v)
                val dialogHolder = DialogUtils.DialogHolder {
                    dialog.dismiss()
                }
                binding.etv.setText(name)
                binding.tvOk.setOnClickListener {
                    // Shadows the name parameter with the text currently in the field.
                    val name = binding.etv.text.toString()
                    if (name.isEmpty()) {
                        showToast("请输入记录名字")
                    } else {
                        callback(name)
                        dialogHolder.dismiss()
                    }
                }
                binding.tvCancel.setOnClickListener {
                    dialogHolder.dismiss()
                }
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }
}
