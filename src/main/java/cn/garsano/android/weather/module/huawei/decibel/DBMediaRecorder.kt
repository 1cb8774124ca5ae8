package cn.garsano.android.weather.module.huawei.decibel

import android.media.MediaRecorder
import java.io.File

/**
 * Records the microphone into the given file (AMR) only to read its loudness: [maxAmplitude] is
 * the highest amplitude since the previous read, 0 while not recording.
 */
class DBMediaRecorder {
    private var recorder: MediaRecorder? = null
    private var recFile: File? = null

    val maxAmplitude: Int
        get() = try {
            recorder?.maxAmplitude ?: 0
        } catch (e: Exception) {
            0
        }

    fun setMyRecAudioFile(file: File) {
        recFile = file
    }

    /** Starts recording into the file set before; false when there is none or the mic fails. */
    fun startRecorder(): Boolean {
        val file = recFile ?: return false
        stopRecorder()
        val r = MediaRecorder()
        return try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            true
        } catch (e: Exception) {
            r.release()
            false
        }
    }

    fun stopRecorder() {
        recorder?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                // stop() throws when nothing was recorded yet
            }
            it.release()
        }
        recorder = null
    }

    /** Stops recording and removes the file. */
    fun delete() {
        stopRecorder()
        recFile?.delete()
        recFile = null
    }
}
