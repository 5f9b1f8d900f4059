/*
 * Enumerates theme choices: light, night, or following the system setting.
 */
package lorvano.core.model

enum class ThemeState {
    LIGHT,
    NIGHT,
    FOLLOW_SYSTEM
}
