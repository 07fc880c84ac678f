/*
 * Checks that isUpdateDue answers true once per calendar day for each key. At 08:00 key db is due;
 * at 23:59 the same day it is not, while key other is still due. Two minutes after midnight db is
 * due again, but only for the first call. The midnight case shows that the rule follows the date,
 * not a 24-hour window.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    @Test
    fun isUpdate2IsTrueOnceADayPerKey() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val morning = DateTimeUtils.toTimestamp("2024-05-10 08:00", "yyyy-MM-dd HH:mm")
        val evening = DateTimeUtils.toTimestamp("2024-05-10 23:59", "yyyy-MM-dd HH:mm")
        val nextDay = DateTimeUtils.toTimestamp("2024-05-11 00:01", "yyyy-MM-dd HH:mm")
        val answers = listOf(
            DateTimeUtils.isUpdateDue(morning, "db"),
            DateTimeUtils.isUpdateDue(evening, "db"),
            DateTimeUtils.isUpdateDue(evening, "other"),
            DateTimeUtils.isUpdateDue(nextDay, "db"),
            DateTimeUtils.isUpdateDue(nextDay, "db")
        )
        assertEquals(listOf(true, false, true, true, false), answers)
    }
}
