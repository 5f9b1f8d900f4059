package lorvano.core.service

internal suspend fun configScooter(payload: String, service: ToothService, sc0SettingBytes: ByteArray) {
    // The match is exact and case-sensitive. "7C" or "7D" gives 10 sends at 50 ms; any other
    // payload gives 3 sends at 20 ms.
    val mode = payload != "7C" && payload != "7D"
    val limit = if (mode) 3 else 10
    val delay = if (mode) 20L else 50L
    repeat(limit) {
        service.sendSuspendCommand(sc0SettingBytes, delay)
    }
}
