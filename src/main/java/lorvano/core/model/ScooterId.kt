/*
 * Maps each scooter model to an id string, a display name and a numeric code; codes are not
 * unique, since M365_1S and M365_1S_DE share code 4.
 */
package lorvano.core.model

enum class ScooterId(
    val id: String,
    val scooter: String,
    val code: Int
) {
    UNKNOWN("-1", "UNKNOWN", -1),
    M365("20", "Xiaomi m365", 0),
    M365_PRO("22", "Xiaomi m365 Pro", 1),
    M365_PRO2("28", "Xiaomi m365 Pro2", 2),
    M365_ESSENTIAL("29", "Xiaomi m365 essential", 3),
    M365_1S("2B", "Xiaomi m365 1S", 4),
    M365_1S_DE("25", "Xiaomi m365 1S", 4),
    M365_MI3("2E", "Xiaomi m365 MI3", 5),
    M365_MI3_LITE("2EE", "Xiaomi m365 MI3 Lite", 6)
}
