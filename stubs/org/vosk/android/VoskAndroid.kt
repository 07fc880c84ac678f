// Stand-in for vosk-android's org.vosk.android classes (not served): the service hears nothing;
// with no model in the assets, unpack reports an IOException on the main thread.
package org.vosk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import org.vosk.Model
import org.vosk.Recognizer

interface RecognitionListener {
    fun onPartialResult(hypothesis: String)
    fun onResult(hypothesis: String)
    fun onFinalResult(hypothesis: String)
    fun onError(exception: Exception)
    fun onTimeout()
}

class SpeechService(recognizer: Recognizer, sampleRate: Float) {
    fun startListening(listener: RecognitionListener) = true
    fun stop() = true
    fun shutdown() {}
}

object StorageService {
    fun interface Callback<R> {
        fun onComplete(result: R)
    }

    fun unpack(context: Context, sourcePath: String, targetPath: String, onComplete: Callback<Model>, onError: Callback<IOException>) {
        val main = Handler(Looper.getMainLooper())
        if (context.assets.list(sourcePath).isNullOrEmpty()) {
            main.post { onError.onComplete(IOException("No model in assets: $sourcePath")) }
        } else {
            main.post { onComplete.onComplete(Model(targetPath)) }
        }
    }
}
