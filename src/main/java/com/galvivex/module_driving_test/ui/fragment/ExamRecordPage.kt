/*
 * Shows the exam history for one subject, passed in the arguments. The query result fills both a
 * list adapter and three summary figures. A score of 90 or more counts as a pass, both for the row
 * colour and for the pass count. With no records, the adapter shows the empty layout set on it.
 */
package com.galvivex.module_driving_test.ui.fragment

import android.graphics.Color
import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingItemExamRecordBinding
import com.galvivex.module_driving_test.databinding.DrivingPageExamRecordBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.room.ExamResultEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import java.util.concurrent.TimeUnit

/**
 * 考试记录页面
 */
class ExamRecordPage : BaseFragment<DrivingTestMV, DrivingPageExamRecordBinding>(
    DrivingPageExamRecordBinding::inflate, DrivingTestMV::class.java
) {
    companion object {
        // 从传递过来的参数中取得科目类型
        const val EXAM_KE_MU_TYPE = "ke_mu_type"
    }

    /**
     * Backs both the summary figures and the adapter; the query callback appends to it.
     */
    private val dataList by lazy { arrayListOf<ExamResultEntity>() }

    private val adapter by lazy {
        AdapterUtils.createBindingAdapter<ExamResultEntity, DrivingItemExamRecordBinding>(
            { holder, item ->
                holder.binding.run {
                    tvScore.text = item.score.toString()
                    // 90 is the pass line here and in the pass count below, so a score of 89 shows
                    // red and 90 shows green.
                    if (item.score >= 90) {
                        tvResult.text = "成绩合格"
                        tvScore.setTextColor(Color.parseColor("#00BC67"))
                    } else {
                        tvResult.text = "成绩不合格"
                        tvScore.setTextColor(Color.parseColor("#DD5151"))
                    }
                    tvDate.text = DateTimeUtils.toDateTime(item.date, "yyyy-MM-dd HH:mm:ss")
                    tvCuoNumber.text = item.cuoNumber.toString()
                    tvExamTimeLength.text = formatMillisToMinutesSeconds(item.timeLength)
                }
            }
        )
    }

    override fun initView() {
        adapter.setEmptyView(R.layout.driving_item_exam_record_empty)
        binding.rv.adapter = adapter
        // 获得科目类型
        val keMuType = arguments?.getString(EXAM_KE_MU_TYPE)
        // Without the ke_mu_type argument nothing is queried, so the summary stays as laid out and
        // the list stays empty.
        if (keMuType != null) {
            model.queryExamResultByType(keMuType) {
                dataList.addAll(it)
                binding.tvExamNumber.text = "${dataList.size}次"
                var successNumber = 0
                dataList.forEach { examResultEntity ->
                    if (examResultEntity.score >= 90) {
                        successNumber++
                    }
                }
                binding.tvExamPassNumber.text = "${successNumber}次"
                // For example, 3 passes in 4 exams gives 0.75 * 100 = 75%. With no records, 0f / 0
                // is NaN, which toInt turns into 0.
                val successRate = ((successNumber.toFloat() / dataList.size) * 100).toInt()
                binding.tvExamPassRate.text = "${successRate}%"
                adapter.setNewData(dataList)
            }
        }
    }

    /**
     * Minutes are not capped at 59, so 3,725,000 ms gives 62 minutes and 3725 % 60 = 5 seconds,
     * shown as "62:05".
     */
    private fun formatMillisToMinutesSeconds(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
