/*
 * Lists the login methods, each with a numeric id and a display string resource.
 */
package lorvano.core.model

import lorvano.m365dashboard.R
import androidx.annotation.StringRes

enum class LoginBy(val id: Int, @StringRes val titleRes: Int) {
    PLAY_SERVICE(0,R.string.play_services),
    EMAIL(1, R.string.email)
}
