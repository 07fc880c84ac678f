/*
 * Robolectric tests for the driving-test screens, run against a question bank downloaded from a
 * local server. setUp drops cached databases, points the download at the server and waits for the
 * download callback, so each test starts from the same bank. Helpers start activities, follow
 * launched intents, click with the main looper idled and poll conditions. The tests cover
 * practice, random and filtered modes, mock exams and their results, exam records and traffic
 * signs, reading state back from Room and MMKV.
 */
package com.galvivex.module_driving_test

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.galvivex.module_driving_test.databinding.DrivingItemSignBinding
import com.galvivex.module_driving_test.databinding.DrivingItemSignDetailBinding
import com.galvivex.module_driving_test.room.CollectionEntity
import com.galvivex.module_driving_test.room.ExamResultEntity
import com.galvivex.module_driving_test.room.RecordDatabase
import com.galvivex.module_driving_test.room.RecordEntity
import com.galvivex.module_driving_test.room.TestDatabase
import com.galvivex.module_driving_test.ui.activity.*
import com.galvivex.module_driving_test.ui.fragment.DrivingTestMainFragment
import com.galvivex.module_driving_test.ui.fragment.ExamRecordPage
import com.galvivex.module_driving_test.util.RequestDBUtil
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DrivingScreensTest {
    companion object {
        /**
         * Started lazily on first use and shared by every test in the class; base is the URL
         * prefix that the bank file name is appended to.
         */
        val base by lazy { StubServer.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val records get() = RecordDatabase.instance
    /**
     * Stays null until initDrivingDB reports, then holds whether the download succeeded.
     */
    private var downloaded: Boolean? = null

    @Before
    fun setUp() {
        listOf(TestDatabase::class.java, RecordDatabase::class.java).forEach {
            // Each class keeps its database in a static field named db. Reflection closes it and
            // sets it to null, so no handle from an earlier test carries over.
            it.getDeclaredField("db").run { isAccessible = true; (get(null) as RoomDatabase?)?.close(); set(null, null) }
        }
        RequestDBUtil.setDB_URL_MARK(base + "driving_license.db")
        // initDrivingDB needs a lifecycle scope, so a real activity is built to host it.
        val host = Robolectric.buildActivity(ExerciseActivity::class.java).setup().get()
        RequestDBUtil.initDrivingDB(host.lifecycleScope) { ok, _ -> downloaded = ok }
        waitFor { downloaded != null }
    }

    private fun waitFor(cond: () -> Boolean) {
        // Polls for up to 60 s. Idling the main looper first lets posted callbacks run, and the 10
        // ms sleep gives background threads time to finish.
        val end = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private inline fun <reified A : Activity> start(vararg extras: Pair<String, String>): A =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun follow(): Activity {
        // nextStartedActivity removes the intent it returns, so successive calls walk the launched
        // screens in order.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun click(v: View) {
        v.performClick()
        // Idling right after the click runs whatever the click posted before the caller asserts.
        shadowOf(getMainLooper()).idle()
    }

    private fun item(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView

    private fun pick(rv: RecyclerView, vararg pos: Int) = pos.forEach { click(item(rv, it)) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun bank(km: String) = runBlocking { TestDatabase.instance.dao.queryTestByKm(km) }

    @Test
    fun downloadsTheQuestionBankThatRoomOpens() {
        assertEquals(true, downloaded)
        // The bank holds six questions under 科目1 and four under 科目4.
        assertEquals(listOf(6, 4), listOf("科目1", "科目4").map { bank(it).size })
    }

    @Test
    fun practiceInOrderAnswersRightAndWrong() {
        val b = start<DaTiActivity>("ke_mu_type" to "科目1").binding
        waitFor { b.tvTopicAmount.text == "1/6题" }
        assertEquals(bank("科目1")[0].questionBean.title_content, b.tvTopic.text)
        // OK with nothing picked only raises a toast. After option index 2 is picked, the answer
        // is checked, the right count becomes 1 and the button shows the correct answer.
        click(b.tvOk)
        assertEquals("请选择你的答案", toast())
        pick(b.rvOption, 2)
        click(b.tvOk)
        assertEquals("1" to "正确答案：C", b.tvDui.text to b.tvOk.text)
        assertEquals(View.VISIBLE, b.llAnalyze.visibility)

        click(b.tvNext)
        // Also waiting for the button label ensures the new question's answer state is reset
        // before it is used.
        waitFor { b.tvTopicAmount.text == "2/6题" && b.tvOk.text == "确定" }
        click(b.tvDaanMode)
        assertEquals(View.VISIBLE, b.llAnalyze.visibility)
        click(b.tvDatiMode)
        assertEquals(View.GONE, b.llAnalyze.visibility)
        pick(b.rvOption, 0)
        click(b.tvOk)
        assertEquals("1", b.tvCuo.text)
        // A wrong answer stores the question id in MMKV under cuo_ti, here 2 for the second
        // question.
        assertEquals("2", MMKVUtils.get("cuo_ti", ""))

        click(b.tvTopicAmount)
        assertEquals(View.VISIBLE, b.clDaTiKa.visibility)
        // Jumping back through the answer card shows question 1 still in its answered state.
        click(item(b.rvDaTiKa, 0))
        waitFor { b.tvTopicAmount.text == "1/6题" }
        assertEquals("正确答案：C", b.tvOk.text)
        click(b.ivDaTiKaClose)
        assertEquals(View.GONE, b.clDaTiKa.visibility)

        click(b.ivCollection)
        assertEquals("收藏成功", toast())
        // Collection writes are asynchronous, so Room is polled until question 1 is saved, and
        // later until it is removed.
        waitFor { runBlocking { records.collectionDao.queryAllCollectionOnce() } == listOf(CollectionEntity(1)) }
        click(b.ivCollection)
        assertEquals("取消收藏", toast())
        waitFor { runBlocking { records.collectionDao.queryAllCollectionOnce() }.isEmpty() }
    }

    @Test
    fun aBrokenUpdateKeepsTheWorkingBank() {
        // A server that breaks off the body after its first bytes, as a dropped network does.
        val cut = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        thread {
            cut.accept().use {
                val request = it.getInputStream().bufferedReader()
                // Reads header lines up to the blank one, so the reply is sent only after the
                // whole request has arrived.
                while (request.readLine().isNotEmpty()) continue
                // Declares one 6-byte chunk, sends it, then closes without the final zero-length
                // chunk, so the client sees an incomplete body.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n6\r\nSQLite\r\n".toByteArray())
            }
        }
        MMKVUtils.save("update_db_day", "")
        RequestDBUtil.setDB_URL_MARK("http://127.0.0.1:${cut.localPort}/driving_license.db")
        downloaded = null
        val host = Robolectric.buildActivity(ExerciseActivity::class.java).setup().get()
        RequestDBUtil.initDrivingDB(host.lifecycleScope) { ok, _ -> downloaded = ok }
        waitFor { downloaded != null }
        assertEquals(false, downloaded)
        // The failed download is reported as false, and the bank from setUp's download still
        // answers with all six questions.
        assertEquals(6, bank("科目1").size)
    }

    @Test
    fun aFilterThatLeavesNoQuestionClosesWithANotice() {
        runBlocking { records.collectionDao.insertCollection(CollectionEntity(1)) }
        val a = start<DaTiActivity>("ke_mu_type" to "科目4", "other_type" to "collect")
        // The only collected id, 1, yields no question under 科目4, so the activity finishes itself
        // and shows a toast.
        waitFor { a.isFinishing }
        assertEquals("暂无题目", toast())
    }

    @Test
    fun optionLettersAndPartialMultiSelect() {
        val b = start<DaTiActivity>("ke_mu_type" to "科目1").binding
        waitFor { b.tvTopicAmount.text == "1/6题" }
        click(b.tvTopicAmount)
        // Answer-card index 2 opens question 3; questions 4 and 5 are then answered with options 0
        // and 1.
        click(item(b.rvDaTiKa, 2))
        waitFor { b.tvTopicAmount.text == "3/6题" }
        pick(b.rvOption, 0)
        click(b.tvOk)
        for ((n, pos) in listOf(4 to 0, 5 to 1)) {
            click(b.tvNext)
            waitFor { b.tvTopicAmount.text == "$n/6题" && b.tvOk.text == "确定" }
            pick(b.rvOption, pos)
            click(b.tvOk)
        }
        assertEquals("1" to "2", b.tvCuo.text to b.tvDui.text)
        waitFor { runBlocking { records.dao.queryRecordById(5) } != null }
        // Records keep what was picked: letter A for question 3, which counts as wrong on its own,
        // and the judgement letters for questions 4 and 5.
        assertEquals(listOf(RecordEntity(3, false, "A"), RecordEntity(4, true, "对"), RecordEntity(5, true, "错")),
            (3..5).map { runBlocking { records.dao.queryRecordById(it) } })
    }

    @Test
    fun randomPracticeShowsEachQuestionOnce() {
        val b = start<DaTiActivity>("ke_mu_type" to "科目4", "other_type" to "random").binding
        // Four steps must show the four titles of the 科目4 bank, so any repeat would leave a title
        // unseen and fail the set comparison.
        val seen = mutableSetOf<String>()
        for (n in 1..4) {
            if (n > 1) click(b.tvNext)
            waitFor { b.tvTopicAmount.text == "$n/4题" }
            seen += b.tvTopic.text.toString()
        }
        assertEquals(bank("科目4").map { it.questionBean.title_content }.toSet(), seen)
    }

    @Test
    fun favouritesAndWrongBookOpenTheirQuestionsOrTheEmptyPage() {
        val host = Robolectric.buildActivity(ExerciseActivity::class.java).setup().get()
        val f = DrivingTestMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // With a title, the click must land on ExerciseActivity showing that title. Otherwise it
        // must land on DaTiActivity at the given progress, showing the question with that id.
        fun open(v: View, title: String? = null, amount: String? = null, id: Int = 0) {
            click(v)
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val a = follow()
            if (title != null) return assertEquals(title, (a as ExerciseActivity).binding.tvTitle.text)
            val b = (a as DaTiActivity).binding
            waitFor { b.tvTopicAmount.text == amount }
            assertEquals(bank("科目4").first { it.id == id }.questionBean.title_content, b.tvTopic.text)
        }
        open(f.binding.llScj, "收藏夹")
        open(f.binding.llCtj, "错题集")
        // Favourite 8 and wrong ids 7 and 10 under cuo_ti_4 appear only once tab 1 is selected;
        // back on tab 0 the wrong book is empty again.
        runBlocking { records.collectionDao.insertCollection(CollectionEntity(8)) }
        MMKVUtils.save("cuo_ti_4", "7,10")
        f.binding.tabLayout.getTabAt(1)!!.select()
        open(f.binding.llScj, amount = "1/1题", id = 8)
        open(f.binding.llCtj, amount = "1/2题", id = 7)
        f.binding.tabLayout.getTabAt(0)!!.select()
        open(f.binding.llCtj, "错题集")
    }

    @Test
    fun mockExamIsScoredSavedAndReviewed() {
        val exam = start<ExamActivity>("exam_ke_mu_type" to "科目4")
        val b = exam.binding
        waitFor { b.tvTopicAmount.text == "1/4题" }
        assertTrue(b.tvCountdownTime.text.startsWith("00:4"))
        click(b.ivBack)
        val dialog = ShadowDialog.getLatestDialog()
        // Cancel closes the leave dialog and keeps the exam running.
        click(dialog.findViewById(R.id.tv_cancel))
        assertFalse(dialog.isShowing || exam.isFinishing)
        click(b.tvNext)
        assertEquals("请选择你的答案", toast())
        val bank = bank("科目4").associateBy { it.questionBean.title_content }
        repeat(4) {
            val q = bank.getValue(b.tvTopic.text.toString())
            val letters = if (q.type == "选择题") "ABCD" else "对错"
            // The right option indices are those whose letter, ABCD for choice questions and 对错
            // otherwise, appears in the stored answer.
            val right = q.questionBean.title_answer_list.indices.filter { q.questionBean.title_answer.contains(letters[it]) }
            // Question 10 gets option 0, a wrong answer. The rest get their right options in
            // reverse order, so three of four score and picking order is shown not to matter.
            pick(b.rvOption, *(if (q.id == 10) listOf(0) else right.reversed()).toIntArray())
            click(b.tvNext)
        }
        assertTrue(exam.isFinishing)
        val r = follow() as ExamResultActivity
        waitFor { r.binding.tvScore.text == "3" }
        assertEquals("不及格", r.binding.tvResult.text)
        waitFor { runBlocking { records.examResultDao.queryExamResultByType("科目4") }.map { it.score to it.total } == listOf(3 to 4) }

        // questionIds gives the row of question 10, whose review shows both the right answer and
        // the one picked here.
        click(item(r.binding.rv, r.questionIds.indexOf("10")))
        val t = follow() as ExamResultTopicActivity
        waitFor { t.binding.tvDaan.text == "正确答案：错" }
        assertEquals("对", t.answer)

        val exam2 = start<ExamActivity>("exam_ke_mu_type" to "科目1")
        click(exam2.binding.ivBack)
        // Confirming the leave dialog finishes the exam.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        assertTrue(exam2.isFinishing)
    }

    @Test
    fun leavingTheExamStopsItsClock() {
        val c = Robolectric.buildActivity(ExamActivity::class.java).setup()
        // Without extras, the exam loads six questions, the size of the 科目1 bank.
        waitFor { c.get().binding.tvTopicAmount.text == "1/6题" }
        click(c.get().binding.ivBack)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        c.pause().stop().destroy()
        // idleFor runs every main-looper task due in the next 46 minutes of virtual time; none of
        // them may start an activity once the exam has been left.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(46))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun resultRowsScoreOnceAndAnUnansweredRowOpens() {
        val r = start<ExamResultActivity>("answer_record" to "C", "exam_topic" to "1,2", "exam_ke_mu_type" to "科目1")
        waitFor { r.binding.tvScore.text == "1" }
        // Forcing a rebind and idling twice checks that rows drawn again neither raise the score
        // nor save a second result.
        r.binding.rv.adapter!!.notifyDataSetChanged()
        repeat(2) { Thread.sleep(300); shadowOf(getMainLooper()).idle() }
        assertEquals(1, r.score)
        assertEquals(listOf(1 to 2), runBlocking { records.examResultDao.queryExamResultByType("科目1") }.map { it.score to it.total })
        click(item(r.binding.rv, 1))
        // Row 1 is question 2, which has no entry in the one-answer record, so its review opens
        // with an empty answer.
        assertEquals("", (follow() as ExamResultTopicActivity).answer)
    }

    @Test
    fun ninetyRightOfNinetyIsThePassMark() {
        // Ninety copies of answer C for question 1, whose right answer the practice test shows to
        // be C, must score 90 and pass.
        val r = start<ExamResultActivity>("answer_record" to List(90) { "C" }.joinToString(","),
            "exam_topic" to List(90) { "1" }.joinToString(","), "exam_ke_mu_type" to "科目1")
        waitFor { r.binding.tvScore.text == "90" }
        assertEquals("及格", r.binding.tvResult.text)
    }

    @Test
    fun recordsPageShowsCountPassesAndRateOrTheEmptyView() {
        runBlocking {
            listOf(95, 90, 60).forEach { records.examResultDao.insertExamResult(ExamResultEntity(null, "科目1", it, 100, 100 - it, 60000, 0)) }
        }
        val a = start<ExamRecordActivity>()
        waitFor { a.supportFragmentManager.fragments.size == 2 }
        // Pages are sorted by their ke_mu_type argument, so p1 and p4 are told apart whatever
        // order the fragments are in.
        val (p1, p4) = a.supportFragmentManager.fragments.map { it as ExamRecordPage }.sortedBy { it.arguments?.getString("ke_mu_type") }
        // Two of the three results pass, so 60 does not, and the rate 2 / 3 is shown truncated as
        // 66%.
        waitFor { p1.binding.tvExamPassRate.text == "66%" && p1.binding.rv.childCount == 3 }
        assertEquals("3次" to "2次", p1.binding.tvExamNumber.text to p1.binding.tvExamPassNumber.text)
        // The subject with no results shows a single text row instead of records.
        waitFor { (p4.binding.rv.getChildAt(0) as? TextView)?.text == "暂无考试记录" }
    }

    @Test
    fun trafficSignCategoriesOpenTheirSigns() {
        val a = start<TrafficSignActivity>()
        waitFor { a.binding.rv.childCount == 3 && DrivingItemSignBinding.bind(a.binding.rv.getChildAt(0)).tvNumber.text == "共3张" }
        assertEquals("禁令标志", DrivingItemSignBinding.bind(a.binding.rv.getChildAt(0)).tvTitle.text)
        click(a.binding.rv.getChildAt(0))
        val d = follow() as TrafficSignDetailActivity
        waitFor { d.binding.rv.childCount == 3 }
        // Opening the first category lists its three signs, and the first one has a name and a
        // loaded image.
        val sign = DrivingItemSignDetailBinding.bind(d.binding.rv.getChildAt(0))
        assertEquals("禁止通行", sign.tvContent.text)
        assertNotNull(sign.iv.drawable)
    }
}
