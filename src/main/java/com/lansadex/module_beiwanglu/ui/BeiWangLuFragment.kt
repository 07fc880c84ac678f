/*
 * Shows a week calendar above a memo list and reloads the list whenever a day is selected. One
 * adapter is built in initView and shared by the empty-state button, the calendar listener and the
 * first load. The job field keeps the running load coroutine, and each new load cancels it before
 * replacing it. The first load covers all memos. Later selections load today's memos or the memos
 * for the chosen date.
 */
package com.lansadex.module_beiwanglu.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.R
import com.lansadex.module_beiwanglu.adapter.BeiWangLuGroupAdapter
import com.lansadex.module_beiwanglu.databinding.FragmentBeiwangluBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Job

class BeiWangLuFragment : BaseFragment<BaseViewModel, FragmentBeiwangluBinding>(
    FragmentBeiwangluBinding::inflate
) {
    /**
     * Only the latest load is kept here, so the cancel call before each launch can stop an earlier
     * one.
     */
    private var job: Job? = null

    override fun initView() {
        setTopView(binding.tvTitle)

        val adapter = BeiWangLuGroupAdapter(lifecycleScope).apply {
            setEmptyView(R.layout.item_beiwanglu_empty)
            // The empty view's add button opens the same add dialog as tvAdd, so a memo can still
            // be created when the list is empty.
            bindEmpty { emptyRoot ->
                emptyRoot.findViewById<ShapeTextView>(R.id.item_add)
                    .setOnClickListener {
                        DialogHelper.showAddDialog(requireContext())
                    }
            }
        }
        binding.rv.adapter = adapter

        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")

        binding.tvAdd.setOnClickListener {
            DialogHelper.showAddDialog(requireContext())
        }

        binding.ivPrevWeek.setOnClickListener {
            binding.calendarView.scrollToPre(true)
        }
        binding.ivNextWeek.setOnClickListener {
            binding.calendarView.scrollToNext(true)
        }

        binding.tvToday.setOnClickListener {
            binding.calendarView.scrollToCurrent()
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The today shortcut is shown only when a day other than today is selected, and is
                // hidden again once today is picked.
                binding.tvToday.visibility = if (!calendar.isCurrentDay) View.VISIBLE else View.GONE
                binding.tvDate.text = DateTimeUtils.toDateTime(calendar.timeInMillis, "yyyy年MM月dd日")

                // Only one memo loading job runs at a time
                job?.cancel()
                job =
                    if (calendar.isCurrentDay) {
                        launch { loadTodayMemos(adapter) }
                    } else {
                        launch { loadMemosFor(calendar, adapter) }
                    }
            }
        })

        // The first load runs after the listener is registered and shows all memos rather than one
        // day's memos.
        job?.cancel()
        job = launch { loadAllMemos(adapter) }

    }
}
