/*
 * Plays one tone on the alarm stream without blocking the caller.
 */
package lorvano.view.util

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/**
 * Plays an alert tone at volume (0..100) for duration milliseconds.
 */
fun generateBeep(volume: Int, duration: Int) {
    val toneGenerator = ToneGenerator(AudioManager.STREAM_ALARM, volume)
    toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, duration)
    // Each call releases its own generator on the main looper once the tone's duration has passed.
    Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, duration.toLong())
}
