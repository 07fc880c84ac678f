/*
 * Records a voice memo to an AAC file in the cache directory while running offline Vosk speech
 * recognition on the microphone, and appends each recognized segment to the memo's text field. The
 * model is unpacked asynchronously during view setup, and recognition can only start once that has
 * produced a Model. The play, pause and stop buttons drive the recorder and the recognizer
 * together. Play starts or resumes both, while pause and stop shut the SpeechService down and drop
 * it, so the next play builds a fresh one. Callbacks parse each JSON hypothesis with Gson, and
 * onDestroy releases the recorder, service, recognizer and model and deletes the recording.
 */
package com.lansadex.module_beiwanglu.ui

import android.Manifest
import android.util.Log
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaRecorderManager
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.databinding.ActivityBeiwangluVoiceBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.vosk.LibVosk
import org.vosk.LogLevel
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.vosk.android.StorageService

/**
 * Acts as its own RecognitionListener, so the SpeechService started in recognizeMicrophone reports
 * hypotheses, errors and timeouts straight back to this activity.
 */
class VoiceMemoActivity : BaseActivity<BaseViewModel, ActivityBeiwangluVoiceBinding>(
    ActivityBeiwangluVoiceBinding::inflate
), RecognitionListener {

    // SpeechService 实例，用于管理语音识别服务
    private var speechService: SpeechService? = null

    // Vosk 模型实例，用于语音识别
    private var speechModel: Model? = null

    // The recognizer of the last start; each start makes a new one and closes this.
    private var recognizer: Recognizer? = null

    // 音频录制的保存路径（延迟初始化）
    private val path by lazy { File(cacheDir, "录音.aac").path }

    // MediaRecorderManager 实例，用于管理录音功能
    private lateinit var mediaRecorderManager: MediaRecorderManager

    /**
     * Gson target for a hypothesis: results fill text and partial results fill partial. Both are
     * nullable because a key missing from the JSON leaves its field null.
     */
    data class Speech(val text: String?, val partial: String?)

    companion object {
        private const val TAG = "voice"
    }

    override fun initView() {
        // 设置根布局的状态栏内边距
        setRootStatusBarPadding()
        // 设置 Vosk 日志等级为信息级别
        LibVosk.setLogLevel(LogLevel.INFO)
        // 初始化语音模型
        initModel()

        // 显示当前日期
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")

        // 设置日期点击事件
        binding.tvDate.setOnClickListener {
            // The picked string replaces the date shown, which starts in the yyyy年MM月dd日 pattern.
            DialogHelper.showDatePicker(this) { result ->
                binding.tvDate.text = result
            }
        }

        // 设置保存按钮点击事件
        binding.tvSave.setOnClickListener {
            // The loading dialog is shown on the main thread before saveVoiceMemo runs inside
            // launchIO, with this activity passed as its argument.
            showLoading("正在保存...")
            launchIO {
                saveVoiceMemo(this@VoiceMemoActivity)
            }
        }

        // 初始化 MediaRecorderManager
        mediaRecorderManager = MediaRecorderManager()

        // 设置录音时间回调
        mediaRecorderManager.setRecordingTimeCallback { time ->
            binding.tvDuration.text = DateTimeUtils.toTime(time.toLong())
        }

        // 设置录音状态回调
        mediaRecorderManager.setRecordingStateCallback { state ->
            binding.tvPlay.isEnabled = state != MediaRecorderManager.RecordingState.RECORDING
            // Pause and stop are enabled only while recording, and play is enabled in every other
            // state, so play also serves as resume after a pause.
            binding.tvStop.isEnabled = state == MediaRecorderManager.RecordingState.RECORDING
            binding.tvPause.isEnabled = state == MediaRecorderManager.RecordingState.RECORDING
        }

        // 设置开始播放（录音）按钮点击事件
        binding.tvPlay.setOnClickListener {
            // 动态请求录音权限
            PermissionBuilder(Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    // Branches are checked in order: a NOT_READY recorder restarts from scratch, a
                    // paused one resumes, and any other state starts a new recording at the same
                    // path.
                    when {
                        mediaRecorderManager.currentState == MediaRecorderManager.RecordingState.NOT_READY -> {
                            // 录音前检测：重置后录音
                            binding.etContent.text.clear()
                            // Clearing the text first means a recording started from NOT_READY
                            // replaces the earlier transcript rather than adding to it.
                            mediaRecorderManager.reset()
                            mediaRecorderManager.setup(path)
                            mediaRecorderManager.start()
                            Log.d(TAG, "录音重置")
                            // Recognition starts after the recorder at the default 44100 Hz. If
                            // the model is not unpacked yet, the recorder keeps running and only a
                            // toast reports the failure.
                            recognizeMicrophone()
                        }

                        mediaRecorderManager.isPause -> {
                            Log.d(TAG, "录音继续")
                            mediaRecorderManager.resume()
                            // Resuming builds a new SpeechService and Recognizer because pause
                            // shut the old service down. Text already appended stays in the field.
                            recognizeResume()
                        }

                        else -> {
                            Log.d(TAG, "录音开始")
                            mediaRecorderManager.setup(path)
                            mediaRecorderManager.start()
                            recognizeMicrophone()
                            showToast("识别语音需要时间,请在说话结束后稍作等待")
                        }
                    }
                }.build(this)
        }


        // 设置暂停按钮点击事件
        binding.tvPause.setOnClickListener {
            mediaRecorderManager.pause()
            recognizePause()
            Log.d(TAG, "录音暂停")
        }

        // 设置停止按钮点击事件
        binding.tvStop.setOnClickListener {
            mediaRecorderManager.stop()
            // Stop releases the service just as pause does. The recorder's state alone decides
            // whether the next play resumes or restarts.
            recognizeStop()
            Log.d(TAG, "录音停止")
            showToast("识别结束,您可手动调整识别结果")
        }
    }

    /**
     * 初始化语音识别模型
     */
    private fun initModel() {
        // Unpacks the named model asset into a folder called model in app storage off the main
        // thread, then hands back the loaded Model. Until that success callback runs, speechModel
        // stays null.
        StorageService.unpack(this, "vosk-model-small-cn-0.22", "model",
            { model ->
                speechModel = model
            },
            { exception ->
                showToast("语音识别引擎初始化失败")
                Log.e(TAG, "initModel: Failed to unpack the model", exception)
            })
    }

    /**
     * 启动实时语音识别
     */
    private fun recognizeMicrophone(sampleRate: Float = 44100.0f) {
        // 如果已有语音识别服务正在运行，则停止服务
        if (speechService != null) {
            // When a service is still held, this call only stops it and starts nothing. Pause and
            // stop clear the field, so the next call after either of them reaches the else branch.
            speechService?.stop()
            speechService = null
        } else {
            // speechModel stays null until the asynchronous unpack succeeds. Starting before then,
            // or after a failed unpack, ends up in the catch below, which tells the user.
            try {
                // 创建新的语音识别器
                val recognizer = Recognizer(speechModel, sampleRate)
                // The previous recognizer is closed only after the new one has been built, so a
                // failed construction leaves it in place for onDestroy to close.
                this.recognizer?.close()
                this.recognizer = recognizer
                // 启动语音识别服务并监听
                speechService = SpeechService(recognizer, sampleRate)
                // Recognizer and SpeechService are given the same sampleRate.
                speechService!!.startListening(this)
                Log.d(TAG, "识别开始")
            } catch (e: Throwable) {
                showToast("语音识别引擎未就绪")
                Log.e(TAG, "recognizeMicrophone: ", e)
            }
        }
    }

    /**
     * 暂停语音识别
     */
    private fun recognizePause() {
        // The field is cleared after shutdown so that recognizeResume does not take the stop-only
        // branch of recognizeMicrophone.
        speechService?.stop()
        // 释放服务，以便继续时重新启动识别
        speechService?.shutdown()
        speechService = null
        Log.d(TAG, "识别暂停")
    }

    /**
     * 恢复语音识别
     */
    private fun recognizeResume() {
        recognizeMicrophone()
        Log.d(TAG, "识别继续")
    }

    /**
     * 停止语音识别
     */
    private fun recognizeStop() {
        speechService?.stop()
        // 释放服务，以便下次录音时重新启动识别
        speechService?.shutdown()
        speechService = null
        Log.d(TAG, "识别停止")
    }

    /**
     * 部分识别结果的回调
     */
    override fun onPartialResult(hypothesis: String) {
        // Each call creates a new Gson. A hypothesis whose partial field is missing or blank is
        // skipped.
        val speech = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        if (!speech.partial.isNullOrBlank()) {
            Log.d(TAG, "onPartialResult: ${speech.partial}")
        }
    }

    /**
     * 识别结果的回调
     */
    override fun onResult(hypothesis: String) {
        val speech = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        // Segments join with nothing between them: for example, text 你好 followed by text 世界 leaves
        // 你好世界 in the field.
        if (!speech.text.isNullOrBlank()) {
            Log.d(TAG, "onResult: ${speech.text}")
            // Only final segments reach the editor, and they are appended with no separator.
            // Partial results only log.
            binding.etContent.text.append(speech.text)
        }
    }

    /**
     * 最终识别结果的回调
     */
    override fun onFinalResult(hypothesis: String) {
        val speech = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        if (!speech.text.isNullOrBlank()) {
            Log.d(TAG, "onFinalResult: ${speech.text}")
            // The last segment, heard as recording pauses or stops, arrives only here.
            binding.etContent.text.append(speech.text)
        }
    }

    /**
     * 语音识别错误回调
     */
    override fun onError(exception: Exception) {
        // Neither an error nor a timeout clears speechService here; only pause, stop or onDestroy
        // releases it.
        showToast("识别出错")
        Log.e(TAG, "exception: ", exception)
    }

    /**
     * 语音识别超时回调
     */
    override fun onTimeout() {
        showToast("识别超时")
        Log.d(TAG, "onTimeout: ")
    }

    /**
     * 销毁时释放资源
     */
    override fun onDestroy() {
        // After super returns, teardown runs from service to recognizer to model, because each of
        // these was built from the next.
        super.onDestroy()
        // 停止并释放录音器
        mediaRecorderManager.stop()
        mediaRecorderManager.release()

        // 停止并关闭语音识别服务
        speechService?.stop()
        speechService?.shutdown()
        // The native recognizer and model are released with the screen.
        recognizer?.close()
        speechModel?.close()

        // 删除临时录音文件
        CoroutineScope(Dispatchers.IO).launch {
            // The deletion runs in a new CoroutineScope that is not tied to the activity, so the
            // destroy already under way does not cancel it.
            File(path).delete()
        }
    }
}
