/*
 * Shows the outcome of a finished exam as a grid of numbered question cells and saves the score.
 * Answers and question ids arrive as comma-separated intent extras and are split into two lists
 * that line up by position. As each cell is bound, it looks up its question through the model and
 * is coloured by comparing the stored correct answer with the recorded one, and correct answers
 * raise the score. Once every answered position has been scored, the total, the pass label and a
 * result record are written. Tapping a cell opens ExamResultTopicActivity with that question's id
 * and the recorded answer.
 */
package com.galvivex.module_driving_test.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingActivityExamResultBinding
import com.galvivex.module_driving_test.databinding.DrivingItemDaTiKaBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.room.ExamResultEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity

class ExamResultActivity : BaseActivity<DrivingTestMV, DrivingActivityExamResultBinding>(
    DrivingActivityExamResultBinding::inflate, DrivingTestMV::class.java
) {
    /**
     * Counts correct answers. It also feeds the saved record, where wrong is questions minus
     * score: with 100 questions and a score of 92 the record holds 8 wrong, and unanswered
     * questions count among them.
     */
    var score = 0
    /**
     * Holds the adapter positions already scored; when its size reaches the answer count, the
     * final score and record are written.
     */
    private val scored = mutableSetOf<Int>()
    val recordResponse: MutableList<String> by lazy { mutableListOf<String>() }
    val questionIds: MutableList<String> by lazy { mutableListOf<String>() }

    override fun initView() {
        setTopView(binding.tb)

        // Index i of this list is the answer to question i, which is shown as cell number i + 1.
        intent.getStringExtra(ANSWER_RECORD)?.let { recordResponse.addAll(it.split(",")) }
        intent.getStringExtra(EXAM_TOPIC)?.let { questionIds.addAll(it.split(",")) }

        // The click passes the cell's item, a 1-based number, so it - 1 turns it back into a list
        // index.
        topicAdapter.setOnClickListener {
            goActivity(ExamResultTopicActivity::class.java) {
                // A timed-out exam has fewer answers than questions; an unanswered one opens with none.
                this.putExtra("answer", recordResponse.getOrElse(it - 1) { "" })
                this.putExtra("question_id", questionIds[it - 1])
            }
        }
        binding.rv.adapter = topicAdapter
        // Items are the numbers 1 to the question count, so item n labels the cell at position n -
        // 1.
        topicAdapter.setNewData((1..questionIds.size).toList())
    }

    private val topicAdapter: BindingRvAdapter<Int, DrivingItemDaTiKaBinding> by lazy {
        object : BindingRvAdapter<Int, DrivingItemDaTiKaBinding>() {
            override fun onBind(holder: BaseBindingHolder<DrivingItemDaTiKaBinding>, item: Int) {
                with(holder.binding) {
                    tv.text = item.toString()
                    model.queryTestById(questionIds[holder.absoluteAdapterPosition].toInt()) {
                        // Positions past the recorded answers are never coloured or counted, and
                        // neither are lookups that return null.
                        if (null != it && holder.absoluteAdapterPosition < recordResponse.size) {
                            // Rows are bound again on scrolling; each position is scored only once.
                            val first = scored.add(holder.absoluteAdapterPosition)
                            // This is an exact string match, so a multi-letter answer must equal
                            // the stored answer letter for letter.
                            if (it.questionBean.title_answer == recordResponse[holder.absoluteAdapterPosition]) {
                                tv.setBackgroundResource(R.drawable.driving_bg_green)
                                if (first) score++
                            } else tv.setBackgroundResource(R.drawable.driving_bg_red)
                            tv.setTextColor(Color.WHITE)

                            // 记录试卷成绩
                            if (first && scored.size == recordResponse.size) {
                                // This runs once every answered question's lookup has come back.
                                this@ExamResultActivity.binding.tvScore.text = score.toString()
                                // Passing needs 90 correct, the pass mark ExamRecordPage uses.
                                if (score >= 90) {
                                    this@ExamResultActivity.binding.tvResult.text = "及格"
                                    // The selected flag is true only on a pass, so a
                                    // selector-based background or text colour can tell pass from
                                    // fail.
                                    this@ExamResultActivity.binding.tvResult.isSelected = true
                                } else {
                                    this@ExamResultActivity.binding.tvResult.text = "不及格"
                                    this@ExamResultActivity.binding.tvResult.isSelected = false
                                }

                                // 记录考试结果
                                model.insertExamResult(
                                    ExamResultEntity(
                                        null,
                                        intent.getStringExtra("exam_ke_mu_type") ?: "科目1",
                                        score,
                                        questionIds.size,
                                        questionIds.size - score,
                                        intent.getLongExtra(USE_TIME, 0),
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): DrivingItemDaTiKaBinding =
                DrivingItemDaTiKaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    companion object {
        const val ANSWER_RECORD = "answer_record"
        const val EXAM_TOPIC = "exam_topic"
        const val USE_TIME = "use_time"
    }
}
