/*
 * Magnifier screen built on a CameraX back-camera preview. If camera permission is already
 * granted, initView starts the camera at once; otherwise btnPermission asks for it and a grant
 * starts it. startCamera binds a Preview to this activity's lifecycle and keeps the Camera, which
 * the seek bar then drives through linear zoom.
 */
package com.lansadex.module_tools.feature

import android.Manifest
import android.content.pm.PackageManager
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.module_tools.databinding.ToolsActivityMagnifierBinding

class MagnifierActivity : BaseActivity<BaseViewModel, ToolsActivityMagnifierBinding>(
    ToolsActivityMagnifierBinding::inflate
) {
    private var camera: Camera? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; a denied request does nothing, so the tip stays shown.
     */
    private val request =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) startCamera() }

    override fun initView() {
        setTopView(binding.tb)
        binding.btnPermission.setOnClickListener { request.launch(Manifest.permission.CAMERA) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100 into the 0..1 linear zoom range, so 50 gives 0.5;
                // until a camera is bound, the safe calls drop the change.
                camera?.cameraControl?.setLinearZoom(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) startCamera()
    }

    private fun startCamera() {
        binding.layoutTip.hide()
        val future = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously; running the listener on the main executor
        // keeps lifecycle binding and view access on the main thread.
        future.addListener({
            val preview = Preview.Builder().build()
            preview.surfaceProvider = binding.preview.surfaceProvider
            // A device without a back camera keeps the screen with an empty preview.
            camera = runCatching {
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            }.getOrNull()
        }, ContextCompat.getMainExecutor(this))
    }
}
