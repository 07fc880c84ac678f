/*
 * Runs a timed mock exam. It first loads the saved collection list, then loads the questions for
 * the subject passed in the intent, shuffles them, keeps up to 100, shows them one at a time and
 * starts a 45-minute countdown. Each tap on next needs a selection: it records the chosen option
 * positions as letters or 对/错, then moves on. Either the last question or the timer running out
 * sends the answer record, question ids, subject and elapsed time to the result screen and closes
 * this one. The click handler, the converters and startToResult all share currentIndex,
 * questionData and recordResponse, so answers line up with questions by position.
 */
package com.galvivex.module_driving_test.ui.activity

import android.os.CountDownTimer
import com.galvivex.module_driving_test.databinding.DrivingActivityExamBinding
import com.galvivex.module_driving_test.databinding.DrivingDialogExamTipBinding
import com.galvivex.module_driving_test.databinding.DrivingItemOptionBinding
import com.galvivex.module_driving_test.model.DrivingTestMV
import com.galvivex.module_driving_test.room.CollectionEntity
import com.galvivex.module_driving_test.room.TestEntity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.concurrent.TimeUnit

/**
 * 模拟考试
 */
class ExamActivity :
    BaseActivity<DrivingTestMV, DrivingActivityExamBinding>(DrivingActivityExamBinding::inflate, DrivingTestMV::class.java) {

    companion object {
        const val EXAM_KE_MU_TYPE = "exam_ke_mu_type"
        /**
         * 45 * 60 * 1000 = 2,700,000 ms, which is 45 minutes; useTime is also derived from it.
         */
        private const val TOTAL_TIME = 45 * 60 * 1000L // 倒计时总时间的毫秒数
    }

    /**
     * Position in questionData of the shown question, and the position the next recorded answer
     * takes.
     */
    private var currentIndex = 0 //当前题目

    private val questionData by lazy { mutableListOf<TestEntity>() } //题目列表
    /**
     * Set on each tick as TOTAL_TIME minus the remaining time, so 2,640,000 ms remaining gives
     * 60,000 ms used; it only changes once per interval.
     */
    private var useTime = 0L //用时
    private var countDownTimer: CountDownTimer? = null

    /**
     * One string per answered question, in question order, such as "AC" or "对".
     */
    private val recordResponse by lazy { mutableListOf<String>() } //答案记录

    /**
     * Collected questions, matched by id in initCollection to set the collection icon.
     */
    private val collectionData by lazy { mutableListOf<CollectionEntity>() } //收藏实体

    //选项列表 适配器
    private val optionAdapter by lazy {
        // Multi-select adapter whose selectedItems keys are option positions; the next handler
        // sorts these and converts them to labels.
        AdapterUtils.createBindingMultiSelectAdapter<String, DrivingItemOptionBinding> { binding, item, selected ->
            binding.root.isSelected = selected
            binding.tvOption.text = item
        }
    }

    /**
     * OK finishes the activity without opening the result screen, so nothing is submitted.
     */
    private val backDialog by lazy {
        DialogBuilder(this)
            .createCustomDialogBuilder<DrivingDialogExamTipBinding>()
            .onBindWithDialog { bind, dialog ->
                bind.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                bind.tvOk.setOnClickListener {
                    finish()
                }
            }.createDialog()
    }

    override fun initView() {
        setRootStatusBarPadding()

        binding.ivBack.setOnClickListener {
            backDialog.show()
        }
        //选项 绑定适配器
        binding.rvOption.adapter = optionAdapter
        // Falls back to "科目1" when the extra is absent; startToResult applies the same default.
        val keMuType = intent.getStringExtra(EXAM_KE_MU_TYPE) ?: "科目1"
        //查询收藏
        showLoading()
        // Questions are loaded inside this callback so collectionData is filled before
        // initQuestion calls initCollection.
        model.queryAllCollection {
            collectionData.clear()
            collectionData += it
            // Questions and the timer are set up once; later deliveries of the collection list
            // only refresh the collected icon.
            if (isFirstInit) {
                // 查询题目
                model.queryTestByKm(keMuType) { data ->
                    questionData.addAll(data.shuffled().take(100)) //100道题
                    // 初始化题目
                    initQuestion()
                    // 倒计时
                    countDownTimer = startCountDown(TOTAL_TIME, 1000L, { time ->
                        binding.tvCountdownTime.text = formatMillisToTimeString(time)
                        useTime = TOTAL_TIME - time
                    }, {
                        // Time running out submits whatever has been recorded so far, so
                        // recordResponse can be shorter than questionData.
                        startToResult()
                    })
                    isFirstInit = false
                    stopLoading()
                }
            } else {
                initCollection()
            }
        }

        // 下一题
        binding.tvNext.setOnClickListener {
            if (optionAdapter.selectedItems.isEmpty()) {
                showToast("请选择你的答案")
                return@setOnClickListener
            }
            // Checked before advancing, so the label already reads 提交 when the last question
            // appears; with a single question, size - 2 is -1 and this never matches.
            if (currentIndex == questionData.size - 2) {
                binding.tvNext.text = "提交"
                binding.tvNext.isSelected = true
            }
            //已答题记录
            recordResponse += optionAdapter.selectedItems.keys.sorted()
                .listTurnToString()
            // Tested after recording, so the last answer is included in what startToResult sends.
            if (currentIndex == questionData.size - 1) { //提交
                startToResult()
                return@setOnClickListener
            }
            //下一题
            currentIndex++
            optionAdapter.clearSelections()
            // Selections are cleared first so the previous choice does not carry over onto the new
            // options.
            initQuestion()
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        destroyInformationFlowAd()
    }

    /**
     * 开始倒计时
     * @param totalTime 总时间
     * @param interval 间隔
     * @param onTick 时间变化
     * @param onFinish 完成
     */
    private fun startCountDown(
        totalTime: Long, interval: Long, onTick: (Long) -> Unit, onFinish: () -> Unit
    ) = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
            onTick.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }.start()

    /**
     * 将毫秒转换为时分秒格式的字符串
     * @param millis 时间 毫秒值
     * @return 时间 时分秒格式的字符串
     */
    private fun formatMillisToTimeString(millis: Long): String =
        String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),// 小时
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60, // 分钟
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60  // 秒
        )

    //------------------------------题目相关--------------------------------
    private var isFirstInit = true

    //初始化当前题目
    private fun initQuestion() {
        // Indexes questionData directly, so it expects at least one loaded question.
        optionAdapter.setNewData(questionData[currentIndex].questionBean.title_answer_list)
        binding.tvType.text = questionData[currentIndex].type
        binding.tvTopic.text = questionData[currentIndex].questionBean.title_content
        binding.tvAnalyze.text = questionData[currentIndex].questionBean.title_analyze
        binding.tvTopicAmount.text = "${currentIndex + 1}/${questionData.size}题"
        initCollection()
    }

    //重置收藏状态
    private fun initCollection() {
        // Linear scan by id that stops at the first match; with no match the icon is reset below.
        for (i in collectionData) {
            if (i.id == questionData[currentIndex].id) {
                binding.ivCollection.isSelected = true
                return
            }
        }
        binding.ivCollection.isSelected = false
    }

    //选项列表 转字符串
    private fun List<Int>.listTurnToString(): String {
        // Joins labels in sorted index order, so [0, 2] becomes "AC".
        var str = ""
        forEach {
            str += it.turnToString()
        }
        return str
    }

    //选项 转字符串
    private fun Int.turnToString(): String {
        // Reads the current question's type, so it has to run before currentIndex is incremented;
        // any index above 2 maps to "D", and for other types anything but 0 maps to 错.
        if (questionData[currentIndex].type == "选择题") {
            return when (this) {
                0 -> "A"
                1 -> "B"
                2 -> "C"
                else -> "D"
            }
        } else {
            return when (this) {
                0 -> "对"
                else -> "错"
            }
        }
    }

    // 跳转结果页
    private fun startToResult() {
        goActivity(ExamResultActivity::class.java) {
            // Both extras are comma-joined; the id list covers every question, even unanswered
            // ones.
            putExtra("answer_record", recordResponse.joinToString(","))
            putExtra("exam_topic", questionData.map { it.id }.joinToString(","))
            putExtra("exam_ke_mu_type", intent.getStringExtra(EXAM_KE_MU_TYPE) ?: "科目1")
            putExtra("use_time", useTime)
        }
        // Closing here means back navigation from the result screen does not return to a finished
        // exam.
        finish()
    }

}
