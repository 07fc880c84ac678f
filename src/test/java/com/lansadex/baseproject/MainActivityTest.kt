/*
 * Tests the launcher against a local stub server. Before the class runs, the stub.server property
 * is set to the server's address; afterwards it is set to a loopback address on port 1, so later
 * code reading it no longer reaches this server. One test checks the launcher's three tab titles;
 * the other checks that the question bank URL uses that address and waits for the downloaded file.
 */
package com.lansadex.baseproject

import android.os.Looper
import com.galvivex.module_driving_test.util.RequestDBUtil
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        /**
         * Must run before anything reads the property.
         */
        @BeforeClass @JvmStatic
        fun pointAtServer() { System.setProperty("stub.server", StubServer.start()) }

        @AfterClass @JvmStatic
        fun pointAway() { System.setProperty("stub.server", "http://127.0.0.1:1/") }
    }

    @Test
    fun launcherShowsThePagesAsTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("工具", "驾考", "备忘录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun startDownloadsTheQuestionBankFromTheSetServer() {
        assertTrue(RequestDBUtil.getDB_URL_MARK().startsWith(System.getProperty("stub.server")!!))
        val file = RequestDBUtil.getDBFile(RequestDBUtil.getDB_URL_MARK())
        val end = System.currentTimeMillis() + 30000
        // The loop ends only once the file exists and starts with the SQLite header string, so a
        // partial or non-database file keeps it going. The 30 s deadline is real time, and each
        // round idles the main looper so posted callbacks run.
        while (!(file.exists() && file.readBytes().decodeToString().startsWith("SQLite format 3"))) {
            assertTrue("no download", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
