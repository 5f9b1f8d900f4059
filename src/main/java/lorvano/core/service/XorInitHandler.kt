/*
 * Callback that finishes XOR setup on the service: it logs, sets step 6 and then step 11, disables
 * Ninebot, and calls completeInit last.
 */
package lorvano.core.service

import android.util.Log

import java.util.Date

internal class XorInitHandler(
    private val xorValue: Long,
    private val service: ToothService,
) : Function1<Long, Unit> {
    /**
     * The incoming Long is ignored, and the logs report the xorValue held from construction.
     */
    override operator fun invoke(p1: Long) = initXorSession(p1)

    private fun initXorSession(it: Long) {
        Log.d("Tooth", "device.typeConnection -> XOR -> $xorValue")
        service.getLogWriter()?.append(service.getDateFormat().format(Date()) + " init XOR\n")?.flush()
        service.setStep(6)
        service.setStep(11)
        service.setNinebotEnabled(false)
        service.completeInit()
    }
}
