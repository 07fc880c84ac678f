/*
 * Shows one question after an exam, with its options, the correct answer and the user's recorded
 * answer. The question id and the answer come in as intent extras. The question is fetched through
 * the model, and only inside that callback is the option list filled, so every bind can read
 * testEntity. Each option whose position appears in the recorded answer is shaded green if the
 * whole answer matched and red otherwise.
 */
package com.galvivex.module_driving_test.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingActivityExamRusultTopicBinding
import com.galvivex.module_driving_test.databinding.DrivingItemOptionBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.room.TestEntity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity

class ExamResultTopicActivity : BaseActivity<DrivingTestMV, DrivingActivityExamRusultTopicBinding>(
    DrivingActivityExamRusultTopicBinding::inflate,
    DrivingTestMV::class.java,
) {
    lateinit var testEntity: TestEntity
    /**
     * Stays empty when no extra is given; an empty answer maps to no positions, so no option is
     * shaded.
     */
    var answer = ""

    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvOption.adapter = optionAdapter

        intent.getStringExtra(ANSWER)?.let {
            answer = it
        }
        intent.getStringExtra(QUESTION_ID)?.let {
            model.queryTestById(it.toInt()) {
                // The result is asserted non-null and must be assigned before setNewData, because
                // the binds that call starts read testEntity.
                this.testEntity = it!!
                optionAdapter.setNewData(testEntity.questionBean.title_answer_list)
                binding.tvDaan.text = "正确答案：${testEntity.questionBean.title_answer}"
                binding.tvDaan.isSelected = true
            }
        }
    }

    private val optionAdapter: BindingRvAdapter<String, DrivingItemOptionBinding> by lazy {
        object : BindingRvAdapter<String, DrivingItemOptionBinding>() {
            override fun onBind(holder: BaseBindingHolder<DrivingItemOptionBinding>, item: String) {
                with(holder.binding) {
                    tvOption.text = item
                    // All picked options share one colour. With answer "AC" and correct answer
                    // "ABC", positions 0 and 2 both turn red because the full strings differ.
                    // Options that were not picked get no background set here.
                    if (stringTurnToList(answer).contains(holder.absoluteAdapterPosition)) {
                        if (testEntity.questionBean.title_answer == answer) {
                            root.setBackgroundResource(R.drawable.driving_bg_green)
                        } else {
                            root.setBackgroundResource(R.drawable.driving_bg_red)
                        }
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): DrivingItemOptionBinding =
                DrivingItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    // Maps answer letters (A-D, 对/错) to option positions
    fun stringTurnToList(answer: String): List<Int> {
        val optionList = mutableListOf<Int>()
        // Characters other than the six handled are skipped and repeats are kept, so "BD" gives
        // [1, 3] and "对" gives [0].
        answer.toCharArray().forEach {
            when (it) {
                'A' -> optionList.add(0)
                'B' -> optionList.add(1)
                'C' -> optionList.add(2)
                'D' -> optionList.add(3)
                '对' -> optionList.add(0)
                '错' -> optionList.add(1)
            }
        }
        return optionList
    }

    companion object {
        const val ANSWER = "answer"
        const val QUESTION_ID = "question_id"
    }
}
