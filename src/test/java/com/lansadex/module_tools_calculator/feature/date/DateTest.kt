/*
 * Tests the date calculator's three pager pages through their pickers and toasts: interval at 0,
 * almanac at 1 and reckoning at 2. The almanac tests use a local stub server, whose address each
 * test puts in the "stub.server" system property. The last test calls the service interface
 * directly against that server, without the UI.
 */
package com.lansadex.module_tools_calculator.feature.date

import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.module_tools_calculator.clickToasts
import com.lansadex.module_tools_calculator.feature.date.utils.TianXingHuangliUtils
import com.lansadex.module_tools_calculator.feature.date.utils.TianXingService
import com.lansadex.module_tools_calculator.page
import com.lansadex.module_tools_calculator.pickDate
import com.lansadex.module_tools_calculator.shown
import com.lansadex.module_tools_calculator.waitFor
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DateTest {
    companion object {
        /**
         * Being lazy in the companion, the server starts once, on first use, and is shared by
         * every test in the class.
         */
        val server by lazy { StubServer.start() }
    }

    @Before
    fun pointAtServer() { System.setProperty("stub.server", server) }

    // Other tests' app starts must not download from this server (surefire's default setting).
    @After
    fun pointAway() { System.setProperty("stub.server", "http://127.0.0.1:1/") }

    /**
     * setup() creates, starts and resumes the activity. JUnit makes a new test instance for each
     * test method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(DateCalculateActivity::class.java).setup().get()

    @Test
    fun daysBetweenTwoDates() {
        val b = activity.page<DateIntervalsPage>(0).binding
        // The toasts show the order of the checks: calculate first needs a start date, and the end
        // picker refuses to open before a start date is picked.
        b.calculate.clickToasts("请选择开始日期")
        b.end.clickToasts("请先选择开始日期")
        b.start.pickDate(2024, 1, 1)
        assertEquals("2024年1月1日 星期一", b.start.shown)
        b.calculate.clickToasts("请选择结束日期")
        b.end.pickDate(2024, 3, 1)
        b.calculate.performClick()
        // 1 January to 1 March 2024 is 31 + 29 = 60 days, because 2024 is a leap year.
        assertEquals("60 天", b.result.shown)
    }

    @Test
    fun dateMinusAndPlusDays() {
        val b = activity.page<DateReckoningPage>(2).binding
        b.calculate1.clickToasts("请选择日期")
        b.start.pickDate(2024, 1, 15)
        b.calculate2.clickToasts("请输入天数")
        b.day.editText.setText("10")
        b.calculate1.performClick()
        // 15 January minus 10 days is 5 January, a Friday, and plus 10 days is 25 January, a
        // Thursday. This page zero-pads month and day, unlike the interval page.
        assertEquals("2024年01月05日 星期五", b.result.shown)
        b.calculate2.performClick()
        assertEquals("2024年01月25日 星期四", b.result.shown)
    }

    @Test
    fun almanacOfAPickedDate() {
        val b = activity.page<DateReversalPage>(1).binding
        b.calculate1.clickToasts("请选择日期")
        b.date.pickDate(2024, 1, 15)
        b.calculate1.performClick()
        // The almanac answer arrives asynchronously, so the test polls until the result row has
        // text.
        waitFor { b.result.shown.isNotEmpty() }
        assertTrue(b.result.shown, b.result.shown.startsWith("农历：二〇二三年腊月初五\n干支：癸卯年 乙丑月 戊寅日\n生肖：兔\n宜："))
        // Clearing the row makes the next waitFor wait for the second answer instead of passing at
        // once on the first.
        b.result.setRightString("")
        b.calculate2.performClick()
        waitFor { b.result.shown.isNotEmpty() }
        assertFalse(b.result.shown.contains("宜"))
    }

    @Test
    fun aFailedAlmanacRequestShowsAnError() {
        val b = activity.page<DateReversalPage>(1).binding
        b.date.pickDate(2024, 1, 15)
        // The service answers as it does offline, in place of the shared one.
        val api = TianXingHuangliUtils::class.java.getDeclaredField("api\$delegate").apply { isAccessible = true }.get(null)
        val value = api.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val shared = value.get(api)
        // Every method call on this proxy throws, so any request the page makes fails.
        value.set(api, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TianXingService::class.java)) { _, _, _ ->
            throw UnknownHostException("apis.tianapi.com")
        })
        try {
            b.calculate1.performClick()
            waitFor { b.result.shown.isNotEmpty() }
            assertEquals("网络请求失败", b.result.shown)
        } finally {
            // Restoring in finally puts the lazy back as it was, even when the assertion fails, so
            // later tests in the same JVM see the shared service.
            value.set(api, shared)
        }
    }

    @Test
    fun noSuchDateGetsItsErrorCode() {
        // 30 February 2023 does not exist. The stub server's answer for it, as text, must equal
        // the message the utils give for that error code.
        val api = RetrofitClient.build(server).build().create(TianXingService::class.java)
        val answer = runBlocking { api.getHuangLiData("k", 2023, 2, 30, true) }
        assertEquals(TianXingHuangliUtils.getErrorCode(270), answer.toString())
    }
}
