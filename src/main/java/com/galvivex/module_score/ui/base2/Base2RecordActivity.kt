/*
 * Lists saved score records in a RecyclerView, filling each row with team names, scores, date,
 * time and an icon chosen by record type. The list is loaded through the view model. When the list
 * is empty, an empty view offers a button that opens NormaScoreIndicatorActivity. The clear button
 * opens a delete confirmation dialog that is built on first use and reused after that; confirming
 * calls clearAllScore on the model. An information-flow ad is loaded into binding.ad on every
 * resume and destroyed with the activity, which also dismisses the dialog.
 */
package com.galvivex.module_score.ui.base2

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.galvivex.module_score.R
import com.galvivex.module_score.databinding.ScoreBase2ActivityRecordBinding
import com.galvivex.module_score.databinding.ScoreDialogDeleteBinding
import com.galvivex.module_score.databinding.ScoreItemRecordBinding
import com.galvivex.module_score.model.ScoreViewModel
import com.galvivex.module_score.room.ScoreEntity
import com.galvivex.module_score.ui.activity.NormaScoreIndicatorActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Base2RecordActivity :
    BaseActivity<ScoreViewModel, ScoreBase2ActivityRecordBinding>(ScoreBase2ActivityRecordBinding::inflate, ScoreViewModel::class.java) {
    /**
     * Keys must equal the type strings stored in ScoreEntity.gameName exactly; any other type gets the
     * normal icon in onBind.
     */
    val imgMap = hashMapOf(
        "计分器" to R.mipmap.score_ic_record_normal,
        "篮球" to R.mipmap.score_ic_record_basketball,
        "足球" to R.mipmap.score_ic_record_soccer,
        "其他" to R.mipmap.score_ic_record_other
    )
    /**
     * Built on first access, which is in initView, so the inner object's references to the
     * activity resolve against a fully constructed instance.
     */
    private val adapter by lazy {
        object : BindingMultiTypeRvAdapter<ScoreEntity, ScoreItemRecordBinding>() {
            override fun onBind(holder: BaseBindingHolder<ScoreItemRecordBinding>, item: ScoreEntity) {
                val bind = holder.binding
                bind.tvType.text = item.gameName
                // Unknown record types fall back to the normal icon
                bind.tvType.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(
                        this@Base2RecordActivity,
                        this@Base2RecordActivity.imgMap[item.gameName]
                            ?: R.mipmap.score_ic_record_normal
                    ),
                    null,
                    null
                )
                bind.tvTime.text = item.time
                bind.tvDate.text = item.date
                bind.tvTeam1.text = item.team1
                bind.tvTeam2.text = item.team2
                bind.tvScore1.text = item.scope1
                bind.tvScore2.text = item.scope2
            }

            // attachToParent stays false because RecyclerView attaches item views itself.
            override fun getItemBinding(parent: ViewGroup): ScoreItemRecordBinding =
                ScoreItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            override fun onBindEmpty(itemView: View) {
                super.onBindEmpty(itemView)
            }

            override fun onBindFooter(itemView: View) {
                super.onBindFooter(itemView)
            }

            override fun onBindHeader(itemView: View) {
                super.onBindHeader(itemView)
            }
        }
    }

    override fun initView() {
        setTopView(binding.tvTitle)
        setTopView(binding.tvClear)
        // The title acts as a back button and closes the screen.
        binding.tvTitle.setOnClickListener { finish() }
        // The empty layout is set and its create button is wired before the adapter is attached,
        // so an empty result already shows a working empty view.
        adapter.setEmptyView(R.layout.score_empty_record)
        adapter.bindEmpty { itemView ->
            itemView.findViewById<ImageView>(R.id.iv_create).setOnClickListener {
                goActivity(NormaScoreIndicatorActivity::class.java)
            }
        }
        binding.rv.adapter = adapter
        // Each result delivered to this callback replaces the whole adapter list rather than
        // appending to it.
        model.getAllScoreRecord { adapter.setNewData(it) }
        binding.tvClear.setOnClickListener {
            // With no records there is nothing to clear, so no dialog is created or shown.
            if (adapter.data.isEmpty())
                return@setOnClickListener
            // After the first tap the same dialog instance is shown again, because the buttons
            // only hide it and never dismiss it.
            if (dialog != null)
                dialog!!.show()
            else {
                val builder = DialogBuilder(this)
                val customBuilder = CustomDialogBuilder<ScoreDialogDeleteBinding>(
                    builder.context,
                    builder.dialogWindowStyle
                )
                customBuilder.createBinding(object : CustomDialogBuilder.CreateBindingListener<ScoreDialogDeleteBinding> {
                    // Inflated with the dialog's own context and not attached to the parent.
                    override fun create(it: ViewGroup): ScoreDialogDeleteBinding =
                        ScoreDialogDeleteBinding.inflate(LayoutInflater.from(builder.context), it, false)
                })
                // The click listeners read the dialog property when clicked, not when created, so
                // they act on the dialog assigned here once createDialog returns.
                dialog = customBuilder.onBind { bind ->
                    bind.tvCancel.setOnClickListener { dialog?.hide() }
                    bind.tvDelete.setOnClickListener {
                        // The dialog is hidden before the clear request is made, so it is not left
                        // on screen while the records are removed.
                        dialog?.hide()
                        model.clearAllScore()
                    }
                }.createDialog()
                dialog!!.show()
            }
        }
    }

    /**
     * Holds the single delete dialog; it stays null until the first tap on clear with a non-empty
     * list.
     */
    private var dialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, an ad is requested again each time the screen returns to
        // the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is showing or hidden from outliving the activity's
        // window.
        dialog?.dismiss()
        destroyInformationFlowAd()
    }
}
