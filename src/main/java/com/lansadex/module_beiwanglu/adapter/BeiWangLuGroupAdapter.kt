/*
 * Binds each list of same-date memos, as MemoStore supplies them, into one group row, and starts
 * voice playback on the caller's coroutine scope off the main thread.
 */
package com.lansadex.module_beiwanglu.adapter

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.databinding.ItemBeiwangluGroupBinding
import com.lansadex.module_beiwanglu.databinding.ItemBeiwangluMemoBinding
import com.lansadex.module_beiwanglu.model.Memo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One item per day: the day's label over its memos; a voice memo has a play icon and plays on tap. */
class BeiWangLuGroupAdapter(private val scope: CoroutineScope) :
    BindingRvAdapter<List<Memo>, ItemBeiwangluGroupBinding>() {

    override fun getItemBinding(parent: ViewGroup) =
        ItemBeiwangluGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(holder: BaseBindingHolder<ItemBeiwangluGroupBinding>, item: List<Memo>) {
        val binding = holder.binding
        // A group built by groupBy is never empty, so its first memo's date labels the whole
        // group.
        val date = item[0].date
        binding.tvDay.text = DateTimeUtils.toDateTime(date, "yyyy年MM月dd日 ") + DateTimeUtils.toWeekDay(date)
        // Clearing first keeps a recycled holder from showing the previous group's rows.
        binding.llMemos.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        for (memo in item) {
            val row = ItemBeiwangluMemoBinding.inflate(inflater, binding.llMemos, true).tvContent
            row.text = memo.content
            // A memo without a path is text only, with no icon and no click handler.
            val path = memo.path ?: continue
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0)
            row.setOnClickListener { play(path) }
        }
    }

    /**
     * Each tap makes a new player that releases itself on completion; runCatching drops any
     * failure, and the blocking prepare runs on the IO dispatcher.
     */
    private fun play(path: String) = scope.launch(Dispatchers.IO) {
        runCatching {
            MediaPlayer().apply {
                setOnCompletionListener { it.release() }
                setDataSource(path)
                prepare()
                start()
            }
        }
    }
}
