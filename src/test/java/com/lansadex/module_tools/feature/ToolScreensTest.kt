/*
 * Robolectric tests for the tool screens: a ticking clock, a compass fed by shadow sensors, a
 * stopwatch driven by the looper clock, and a camera magnifier with and without a camera. waitFor
 * polls in real time for work that is not scheduled on the main looper. The camera tests configure
 * shadow camera hardware and permissions before launch and shut the process camera provider down
 * at the end.
 */
package com.lansadex.module_tools.feature

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import android.util.Size
import android.view.View
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Up to 60 rounds: run everything queued on the main looper, check, then sleep 100 ms of real
 * time, about 6 s in all, before an AssertionError.
 */
fun waitFor(check: () -> Boolean) {
    repeat(60) {
        shadowOf(getMainLooper()).idle()
        if (check()) return
        Thread.sleep(100)
    }
    throw AssertionError("condition not met")
}

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {
    private fun app() = ApplicationProvider.getApplicationContext<Application>()
    private fun provider() = ProcessCameraProvider.getInstance(app()).get()

    @Test
    fun clockPreviewTicks() {
        val tv = Robolectric.buildActivity(ClockPreviewActivity::class.java).setup().get().binding.tvTime
        // The clock fills in asynchronously. The first text must look like HH:mm:ss, and the
        // second wait needs real time to pass until the text changes.
        waitFor { tv.text.isNotEmpty() }
        val first = tv.text.toString()
        assertTrue(first.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        waitFor { tv.text.toString() != first }
    }

    @Test
    fun compassTurnsWithTheSensors() {
        val sm = app().getSystemService(SensorManager::class.java)
        val accel = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build()
        val magnet = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build()
        shadowOf(sm).addSensor(accel)
        shadowOf(sm).addSensor(magnet)
        val b = Robolectric.buildActivity(CompassActivity::class.java).setup().get().binding
        fun send(s: Sensor, vararg v: Float) = shadowOf(sm).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(s, v).build()
        )
        // A magnetic reading alone leaves the heading empty; both sensors must have reported.
        send(magnet, 0f, 30f, -40f)
        assertEquals("", b.tvHeading.text.toString())
        // With gravity straight down on z the device lies flat, so the heading follows the field's
        // x and y. Positive y reads 北 0°. Negative x reads 东 90°, with the dial rotated the
        // opposite way, -90°. Equal positive x and negative y read 西南 225°.
        send(accel, 0f, 0f, 9.8f)
        assertEquals("北 0°", b.tvHeading.text.toString())
        send(magnet, -30f, 0f, -40f)
        assertEquals("东 90°", b.tvHeading.text.toString())
        assertEquals(-90f, b.ivCompass.rotation)
        send(magnet, 21f, -21f, -40f)
        assertEquals("西南 225°", b.tvHeading.text.toString())
    }

    @Test
    fun timerStartsPausesAndResets() {
        val b = Robolectric.buildActivity(TimerActivity::class.java).setup().get().binding
        val looper = shadowOf(getMainLooper())
        b.btnStart.performClick()
        // 2.34 s of looper time shows 00:02 plus hundredths while running.
        looper.idleFor(Duration.ofMillis(2340))
        assertTrue(b.tvTime.text.startsWith("00:02."))
        // Pausing shows the exact 00:02.34 and relabels the button.
        b.btnStart.performClick()
        assertEquals("继续", b.btnStart.text.toString())
        assertEquals("00:02.34", b.tvTime.text.toString())
        // Three paused seconds are not counted; one more running second gives 3.34, so the text
        // starts with 00:03.
        looper.idleFor(Duration.ofSeconds(3))
        b.btnStart.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        b.btnStart.performClick()
        assertTrue(b.tvTime.text.startsWith("00:03."))
        // Reset clears the time and restores the start label.
        b.btnReset.performClick()
        assertEquals("00:00.00", b.tvTime.text.toString())
        assertEquals("开始", b.btnStart.text.toString())
    }

    @Test
    fun tipAndButtonAskForTheCameraWhichMayBeMissing() {
        // No camera is configured here, so this test covers the missing-camera path.
        val activity = Robolectric.buildActivity(MagnifierActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(View.VISIBLE, b.layoutTip.visibility)
        // The button requests only CAMERA.
        b.btnPermission.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        // The result is passed by hand with 0, PackageManager.PERMISSION_GRANTED, which hides the
        // tip.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(View.GONE, b.layoutTip.visibility)
        // The provider must report no cameras; moving the seek bar then runs with nothing to zoom.
        waitFor { provider().availableCameraInfos.isEmpty() }
        b.seekBar.progress = 50
        // Shutting the provider down releases it before the test ends.
        provider().shutdownAsync().get()
    }

    @Test
    fun seekBarZoomsTheBackCamera() {
        // A back camera with a maximum digital zoom of 4 and a 640 by 480 active array.
        val ch = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(ch).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, 1)
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            set(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().apply {
                    // Each of the three formats gets output sizes 320 by 240 and 640 by 480, from
                    // w * 3 / 4.
                    for (f in 0x21..0x23) for (w in intArrayOf(320, 640)) addOutputSize(f, Size(w, w * 3 / 4))
                }.build()
            )
        }
        // The camera is registered and the permission granted before launch, so the tip is already
        // hidden when the screen opens.
        shadowOf(app().getSystemService(CameraManager::class.java)).addCamera("0", ch)
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        val b = Robolectric.buildActivity(MagnifierActivity::class.java).setup().get().binding
        assertEquals(View.GONE, b.layoutTip.visibility)
        val info = { provider().availableCameraInfos.single() }
        // The seek bar is moved only once the camera is open; progress 50 is expected to give a
        // linear zoom of 0.5.
        waitFor { info().cameraState.value?.type == CameraState.Type.OPEN }
        b.seekBar.progress = 50
        waitFor { info().zoomState.value!!.linearZoom == 0.5f }
        provider().shutdownAsync().get()
    }
}
