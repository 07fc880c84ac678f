/*
 * Runs a driving-theory quiz screen for one subject. Loading is chained through three view-model
 * callbacks: records, then favourites, then the subject's questions, which may be shuffled or
 * narrowed to favourites or wrong answers. Every helper that reads questionData[currentIndex]
 * needs that list filled and currentIndex in range before it runs. Submitting an answer turns the
 * selected option positions into letters or 对/错, compares them with the stored answer, and saves a
 * record, plus a wrong-question entry when it is wrong. Revisiting a question looks up its record
 * and replays the stored answer instead of saving again.
 */
package com.galvivex.module_driving_test.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galvivex.module_driving_test.R
import com.galvivex.module_driving_test.databinding.DrivingActivityDaTiBinding
import com.galvivex.module_driving_test.databinding.DrivingItemDaTiKaBinding
import com.galvivex.module_driving_test.databinding.DrivingItemOptionBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.room.CollectionEntity
import com.galvivex.module_driving_test.room.RecordEntity
import com.galvivex.module_driving_test.room.TestEntity
import com.galvivex.module_driving_test.ui.fragment.ExerciseType
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvMultiSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.AesUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Collections

class DaTiActivity : BaseActivity<DrivingTestMV, DrivingActivityDaTiBinding>(DrivingActivityDaTiBinding::inflate, DrivingTestMV::class.java) {

    companion object {
        /**
         * Intent extra keys: the subject passed to queryTestByKm, and the exercise mode matched
         * against ExerciseType values.
         */
        const val KE_MU_TYPE = "ke_mu_type"
        const val OTHER_TYPE = "other_type"
    }

    //答题状态
    private var answerTrueAmount = 0
    /**
     * Both counters cover only answers submitted on this screen. Replaying a stored record shows
     * them but never increments them.
     */
    private var answerFalseAmount = 0
    /**
     * Index into questionData. turnToString, initCollection, initOk and the option binding all
     * read the current question through it.
     */
    private var currentIndex = 0
    /**
     * Subject string used for the question query and for reading and adding wrong-question ids.
     */
    private var type = ""

    //从数据库获取的数据,在viewModel的回调中赋值
    private val questionData by lazy { mutableListOf<TestEntity>() }
    /**
     * Refilled on every queryAllRecord callback so the answer card can colour questions that
     * already have a record.
     */
    private val recordData by lazy { mutableListOf<RecordEntity>() }
    private val collectionData by lazy { mutableListOf<CollectionEntity>() }

    //adapter
    private val optionAdapter by lazy {
        // Multi-select option list. Its selectedItems keys are adapter positions (0 for A, 1 for
        // B, and so on), which the answer conversion below depends on.
        object : BindingRvMultiSelectAdapter<String, DrivingItemOptionBinding>() {
            override fun onBind(holder: BaseBindingHolder<DrivingItemOptionBinding>, item: String) {
                val isSelect = isSelected(item)
                val binding = holder.binding
                // With nothing selected, the option is reset to the neutral background and the
                // result icon is hidden. This clears any green or red left over from the previous
                // question.
                if (selectedItems.isEmpty()) {
                    binding.root.setBackgroundResource(R.drawable.driving_bg_item_option)
                    binding.ivResult.visibility = View.GONE
                }
                binding.root.isSelected = isSelect
                binding.tvOption.text = item
                // tvOk being selected marks the question as answered. initOk sets it before
                // refreshing this adapter, so every row is rendered in result mode.
                if (this@DaTiActivity.binding.tvOk.isSelected) {
                    if (selectedItems.keys.contains(holder.absoluteAdapterPosition)) {
                        binding.ivResult.visibility = View.VISIBLE
                        // A chosen option is green when its letter is contained in the stored
                        // answer. For example, with answer "AC", position 2 maps to "C" and turns
                        // green, while position 1 ("B") turns red.
                        if (questionData[currentIndex].questionBean.title_answer.contains(turnToString(holder.absoluteAdapterPosition))) {
                            binding.root.setBackgroundResource(R.drawable.driving_bg_green)
                            binding.tvOption.isSelected = true
                            binding.ivResult.isSelected = true
                        } else {
                            binding.root.setBackgroundResource(R.drawable.driving_bg_red)
                            binding.tvOption.isSelected = false
                            binding.ivResult.isSelected = false
                        }
                    } else {
                        // Unchosen options lose their selected look and are never coloured once
                        // the question is answered.
                        binding.root.isSelected = false
                    }
                    // Answered questions lock every option, so the selection cannot change after
                    // submission.
                    binding.root.isEnabled = false
                } else {
                    binding.root.isEnabled = true
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return DrivingItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    /**
     * Answer card whose items are the numbers 1..n. Item k refers to questionData[k - 1]. Items
     * with a record are green or red with white text, and items without one keep their layout
     * defaults.
     */
    private val topicAdapter by lazy {
        object : BindingRvAdapter<Int, DrivingItemDaTiKaBinding>() {
            override fun onBind(holder: BaseBindingHolder<DrivingItemDaTiKaBinding>, item: Int) {
                val binding = holder.binding
                binding.tv.text = item.toString()
                val record = recordData.find { it.id == questionData[item - 1].id }
                if (record != null) {
                    if (record.answerResult) {
                        binding.tv.setBackgroundResource(R.drawable.driving_bg_green)
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.driving_bg_red)
                    }
                    binding.tv.setTextColor(Color.WHITE)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return DrivingItemDaTiKaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    /**
     * Keeps the question list from being loaded twice. Only the first records callback goes on to
     * the favourites and question queries.
     */
    private var isFirstInit = true

    override fun initView() {
        setRootStatusBarPadding()
        // Records are cleared when the screen opens, so the answer card and replays only reflect
        // answers given in this session.
        model.clearAllRecord()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDatiMode.isSelected = true
        initAdapter()
        showLoading()
        // Falls back to a fixed subject string when the extra is missing.
        type = intent.getStringExtra(KE_MU_TYPE) ?: "科目1"
        val otherType = intent.getStringExtra(OTHER_TYPE) ?: ""
        model.queryAllRecord {
            recordData.clear()
            recordData.addAll(it)
            topicAdapter.notifyDataSetChanged()
            // If the records callback runs again after loading, only the records and answer card
            // are refreshed.
            if (isFirstInit) {
                model.queryAllCollection {
                    collectionData.clear()
                    collectionData.addAll(it)
                    if (isFirstInit) {
                        // The questions are requested only after favourites arrive, because the
                        // collect filter and the first collection icon both read collectionData.
                        model.queryTestByKm(type) {
                            questionData.addAll(it)
                            if (otherType.isNotEmpty()) {
                                if (otherType == ExerciseType.RANDOM.type) {
                                    // Random mode shuffles the loaded list in place, so the order
                                    // changes on each visit.
                                    Collections.shuffle(questionData)
                                } else if (otherType == ExerciseType.COLLECT.type) {
                                    // Collect mode keeps only questions whose id matches a stored
                                    // favourite.
                                    val list = questionData.filter { test ->
                                        collectionData.map { collection -> collection.id }.contains(test.id)
                                    }
                                    questionData.clear()
                                    questionData.addAll(list)
                                } else if (otherType == ExerciseType.CUO.type) {
                                    // Wrong-question mode keeps questions whose id, compared as
                                    // text, is in this subject's wrong-question list.
                                    val list = questionData.filter { test ->
                                        model.getCuoTi(type).contains(test.id.toString())
                                    }
                                    questionData.clear()
                                    questionData.addAll(list)
                                }
                            }
                            // A filter can leave nothing, e.g. favourites collected under the other subject.
                            if (questionData.isEmpty()) {
                                stopLoading()
                                showToast("暂无题目")
                                finish()
                                return@queryTestByKm
                            }
                            // Card numbers start at 1, so three questions give [1, 2, 3].
                            topicAdapter.setNewData((1..questionData.size).toList())
                            initNewQuestion(currentIndex)
                            isFirstInit = false
                            stopLoading()
                        }
                    } else {
                        initCollection()
                    }
                }
            }
        }

        //答题
        binding.tvOk.setOnClickListener {
            // Submitting requires at least one selected option. Otherwise only a prompt is shown.
            if (optionAdapter.selectedItems.isEmpty()) {
                showToast("请选择你的答案")
                return@setOnClickListener
            } else {
                initOk(true, "")
            }
        }
        // Answer mode shows the analysis early, and practice mode hides it again. initOk disables
        // the answer-mode button once a question is answered.
        binding.tvDatiMode.setOnClickListener {
            binding.llAnalyze.hide()
            binding.tvDatiMode.isSelected = true
            binding.tvDaanMode.isSelected = false
        }
        binding.tvDaanMode.setOnClickListener {
            binding.llAnalyze.show()
            binding.tvDaanMode.isSelected = true
            binding.tvDatiMode.isSelected = false
        }

        //上一页
        binding.tvLast.setOnClickListener {
            //如果是第一张，不再允许滑动
            if (currentIndex == 0) {
                // Does nothing on the first question.
                return@setOnClickListener
            } else {
                currentIndex--
                initHadResponseQuestion()
            }
        }

        //下一页
        binding.tvNext.setOnClickListener {
            // On the last question this button leaves the screen. On the second-to-last it
            // relabels itself before moving forward.
            if (currentIndex == questionData.size - 1) {
                finish()
                return@setOnClickListener
            } else if (currentIndex == questionData.size - 2) {
                binding.tvNext.text = "返回主页"
            }
            currentIndex++
            initHadResponseQuestion()
        }

        //打开题卡
        binding.tvTopicAmount.setOnClickListener {
            binding.clDaTiKa.show()
        }
        binding.ivDaTiKaClose.setOnClickListener {
            binding.clDaTiKa.hide()
        }


        // The icon's current selected state decides whether the favourite is deleted or inserted,
        // and then the icon is flipped.
        binding.ivCollection.setOnClickListener {
            if (binding.ivCollection.isSelected) {
                model.deleteCollection(CollectionEntity(questionData[currentIndex].id))
                showToast("取消收藏")
            } else {
                model.insertCollection(CollectionEntity(questionData[currentIndex].id))
                showToast("收藏成功")
            }
            binding.ivCollection.isSelected = !binding.ivCollection.isSelected
        }
        // These run before the asynchronous load fills questionData. With an empty list, size - 1
        // is -1, so tvLast is unselected and tvNext is selected.
        binding.tvLast.isSelected = currentIndex != 0
        binding.tvNext.isSelected = !(currentIndex == questionData.size - 1)
    }

    override fun onResume() {
        super.onResume()
        // The feed ad is loaded on every resume into the ad container and released in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initAdapter() {
        binding.rvOption.adapter = optionAdapter
        binding.rvDaTiKa.adapter = topicAdapter
        // Card positions are 0-based, so they are used directly as question indexes.
        topicAdapter.setOnPositionClickListener { _, position ->
            currentIndex = position
            initHadResponseQuestion()
        }
    }

    private fun initHadResponseQuestion() {
        // Clearing first keeps the previous question's choices from showing on the next one.
        optionAdapter.clearSelections()
        showLoading()
        // A stored record means the question was already answered, so its saved answer is replayed
        // with isSaveRecord false. Without a record, the question opens fresh.
        model.queryRecordById(questionData[currentIndex].id) {
            launchMain {
                if (it != null) {
                    stopLoading()
                    initQuestion(currentIndex)
                    initOk(false, it.youAnswer)
                } else {
                    initNewQuestion(currentIndex)
                    stopLoading()
                }
            }
        }
        // The navigation state is updated right away, before the record lookup returns.
        binding.tvLast.isSelected = currentIndex != 0
        binding.tvNext.isSelected = !(currentIndex == questionData.size - 1)
        binding.tvNext.text = if (currentIndex == questionData.size - 1) "返回主页" else "下一题"
    }

    private fun initNewQuestion(index: Int) {
        // Resets the submit button so onBind treats the options as unanswered and selectable.
        binding.tvOk.isSelected = false
        binding.tvOk.isEnabled = true
        binding.tvOk.text = "确定"
        binding.tvDaanMode.isEnabled = true
        binding.llAnalyze.hide()
        initQuestion(index)
    }

    private fun initQuestion(index: Int) {
        optionAdapter.setNewData(questionData[index].questionBean.title_answer_list)
        // An image is decoded from assets, named after the question id, only when the decrypted
        // image field is non-empty. Otherwise the image view is cleared with resource 0.
        if (questionData[index].questionBean.title_imgs.decrypt("YOUR_16_BYTE_KEY") != "") {
            AesUtils.decryptImageFromAssets(context = this, fileName = "jiazhao_tiku/${questionData[index].id}_1.jpeg") { bitmap ->
                binding.iv.setImageBitmap(bitmap)
            }
        } else {
            binding.iv.setImageResource(0)
        }
        binding.tvType.text = questionData[index].type
        val content = questionData[index].questionBean.title_content
        binding.tvTopic.text = content
        binding.tvAnalyze.text = questionData[index].questionBean.title_analyze
        binding.tvTopicAmount.text = "${index + 1}/${questionData.size}题"
        initCollection()
    }

    /**
     * isSaveRecord is true for a new submission and false when replaying. youAnswer is empty for a
     * new submission, where the adapter already holds the user's picks, and holds stored letters
     * when replaying.
     */
    private fun initOk(isSaveRecord: Boolean, youAnswer: String) {
        binding.tvOk.isSelected = true
        binding.tvOk.isEnabled = false
        binding.tvOk.text = "正确答案：${questionData[currentIndex].questionBean.title_answer}"
        binding.tvDaanMode.isEnabled = false
        // tvOk was selected above, so either branch rebinds the rows in result mode.
        if (youAnswer == "") {
            optionAdapter.notifyDataSetChanged()
        } else {
            optionAdapter.setSelectItems(stringTurnToList(youAnswer))
        }
        binding.llAnalyze.show()
        if (isSaveRecord) {
            // Positions are sorted so the order of picking does not matter. Choosing C then A
            // gives [0, 2], which becomes "AC" and can equal a stored "AC".
            val selectedAnswer = listTurnToString(optionAdapter.selectedItems.keys.sorted())
            // Only an exact string match counts as correct. "A" against "AC" is wrong.
            if (questionData[currentIndex].questionBean.title_answer == selectedAnswer) {
                answerTrueAmount++
            } else {
                answerFalseAmount++
                //添加错题
                model.addCuoTi(questionData[currentIndex].id, type)
            }
            // The record keeps the converted answer so initHadResponseQuestion can replay it
            // later.
            model.insertRecord(RecordEntity(questionData[currentIndex].id, questionData[currentIndex].questionBean.title_answer == selectedAnswer, selectedAnswer))
        }
        binding.tvDui.text = answerTrueAmount.toString()
        binding.tvCuo.text = answerFalseAmount.toString()
    }

    private fun initCollection() {
        // The icon reflects favourites loaded at start. Toggles made on this screen do not update
        // collectionData.
        if (collectionData.any { it.id == questionData[currentIndex].id }) {
            binding.ivCollection.isSelected = true
        } else binding.ivCollection.isSelected = false
    }

    //下面四个方法是对数据的处理(可能会看的有点恶心)
    private fun listTurnToString(list: List<Int>): String {
        //全是[0, 1, 2, 3]
        // [A, B, C, D]
        // [对, 错]
        var youAnswer = ""
        // Joins each position's label. For a choice question, [0, 1, 3] gives "ABD".
        for (i in list) {
            youAnswer += turnToString(i)
        }
        return youAnswer
    }

    private fun turnToString(select: Int): String {
        // Only the 选择题 type uses letters. Positions 3 and above all map to "D". Any other type
        // maps 0 to 对 and every other position to 错.
        return if (questionData[currentIndex].type == "选择题") {
            when (select) {
                0 -> "A"
                1 -> "B"
                2 -> "C"
                else -> "D"
            }
        } else {
            if (select == 0) {
                "对"
            } else {
                "错"
            }
        }
    }

    private fun stringTurnToList(answer: String): List<String> {
        val youAnswerList = mutableListOf<Int>()
        // Reverses the letter mapping. "AC" gives [0, 2], 错 gives [1], and unknown characters are
        // skipped.
        for (i in answer.toCharArray()) {
            when (i) {
                'A' -> youAnswerList.add(0)
                'B' -> youAnswerList.add(1)
                'C' -> youAnswerList.add(2)
                'D' -> youAnswerList.add(3)
                '对' -> youAnswerList.add(0)
                '错' -> youAnswerList.add(1)
            }
        }
        return turnToSelectedItems(youAnswerList)
    }

    private fun turnToSelectedItems(list: List<Int>): List<String> {
        val selectedItems = mutableListOf<String>()
        for (i in list) {
            // Turns positions into the current question's option texts, because setSelectItems
            // selects by item.
            selectedItems.add(questionData[currentIndex].questionBean.title_answer_list[i])
        }
        return selectedItems
    }
}
