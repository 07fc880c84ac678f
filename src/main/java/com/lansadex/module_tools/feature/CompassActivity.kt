/*
 * Compass screen: while resumed it listens to the accelerometer and magnetometer and keeps a copy
 * of the latest reading of each. Once both exist, every new reading becomes a heading in whole
 * degrees that sets a direction label with the degree in tvHeading and turns ivCompass the
 * opposite way.
 */
package com.lansadex.module_tools.feature

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools.databinding.ToolsActivityCompassBinding
import kotlin.math.roundToInt

class CompassActivity : BaseActivity<BaseViewModel, ToolsActivityCompassBinding>(
    ToolsActivityCompassBinding::inflate
), SensorEventListener {
    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    /**
     * Eight labels in clockwise order, one per 45-degree sector, with index 0 centred on heading
     * 0.
     */
    private val directions = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun initView() {
        setTopView(binding.tb)
    }

    override fun onResume() {
        super.onResume()
        // A sensor the device lacks is skipped, so headings only appear when both kinds exist.
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)
                ?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) gravity = event.values.clone()
        else geomagnetic = event.values.clone()
        val r = FloatArray(9)
        // Returns early until both readings have arrived, and whenever getRotationMatrix cannot
        // compute a matrix.
        if (!SensorManager.getRotationMatrix(r, null, gravity ?: return, geomagnetic ?: return)) return
        val orientation = SensorManager.getOrientation(r, FloatArray(3))
        // Azimuth comes in radians from -π to π; adding 360 before the modulo maps negatives into
        // 0..359, e.g. -90.4° rounds to -90 and becomes 270.
        val degree = (Math.toDegrees(orientation[0].toDouble()).roundToInt() + 360) % 360
        // (degree * 2 + 45) / 90 rounds degree / 45 to the nearest sector: 22 gives 89 / 90 = 0,
        // 23 gives 91 / 90 = 1, and 338 gives 721 / 90 = 8, wrapped by % 8 back to 0.
        binding.tvHeading.text = "${directions[(degree * 2 + 45) / 90 % 8]} $degree°"
        binding.ivCompass.rotation = -degree.toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
