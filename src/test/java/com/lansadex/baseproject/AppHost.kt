package com.lansadex.baseproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's host here (README): starts the launcher, or the activity named by `app.activity`, under
 * Robolectric as Android would, lets its main-thread work run and writes a PNG of its window to
 * `app.png`. A blank `stub.server` counts as unset.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("app.activity", MainActivity::class.java.name)) as Class<Activity>
        val activity = Robolectric.buildActivity(type, Intent(ApplicationProvider.getApplicationContext(), type))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.png", "target/app.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG of ${type.simpleName}: ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(@Suppress("UNUSED_PARAMETER") args: Array<String>) {
            if (System.getProperty("stub.server").isNullOrBlank()) System.clearProperty("stub.server")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
