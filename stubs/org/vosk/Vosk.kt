// Stand-in for vosk-android's org.vosk classes (not served, no Arm natives, no model): recognises
// nothing; a Recognizer refuses a missing model, as the real one fails to build without one.
package org.vosk

import java.io.IOException

object LibVosk {
    fun setLogLevel(level: LogLevel) {}
}

enum class LogLevel { INFO }

class Model(path: String) {
    fun close() {}
}

class Recognizer(model: Model?, sampleRate: Float) {
    init {
        if (model == null) throw IOException("No model")
    }

    fun close() {}
}
