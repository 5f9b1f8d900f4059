/*
 * A parcelable snapshot of the scooter connection: connected, locked and offline flags plus two
 * ids.
 */
package lorvano.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateConnectionScooter(
    val state: Boolean = false,
    val lockScooter: Boolean = false,
    val sprintIdLiving: Long = -1L,
    val idCharLiving: Long = -1L,
    val offlineMode: Boolean = false
) : Parcelable
