/*
 * Shows the memo screens' two dialogs: a list whose first entry opens TextMemoActivity and whose
 * other entry opens VoiceMemoActivity, and a wheel date picker that reports its choice as text.
 */
package com.lansadex.module_beiwanglu

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.lansadex.module_beiwanglu.ui.TextMemoActivity
import com.lansadex.module_beiwanglu.ui.VoiceMemoActivity

object DialogHelper {
    fun showAddDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("添加备忘录")
            .setItems(arrayOf("文字备忘录", "语音备忘录")) { _, which ->
                val screen = if (which == 0) TextMemoActivity::class.java else VoiceMemoActivity::class.java
                context.startActivity(Intent(context, screen))
            }
            .show()
    }

    fun showDatePicker(activity: Activity, onPicked: (String) -> Unit) {
        val picker = DatePicker(activity)
        picker.setTitle("日期")
        picker.setOnDatePickedListener { year, month, day ->
            onPicked(String.format("%d年%02d月%02d日", year, month, day))
        }
        picker.show()
    }
}
