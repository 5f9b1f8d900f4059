/*
 * Six callbacks, each given a Context. Three of them also act on a Room: adding a user, changing
 * the selection and leaving the group.
 */
package lorvano.listener

import lorvano.view.model.Room

import android.content.Context

interface BottomSheetListener {
    fun dismissDialog(context: Context)
    fun newRoomExist(context: Context)
    fun addUser(room: Room, context: Context)
    fun changeSelected(room: Room, context: Context)
    fun exitGroup(room: Room, context: Context)
    fun refreshData(context: Context)
}
