package lorvano.view.viewmodel.item

import lorvano.listener.BottomSheetListener
import lorvano.view.model.Room

import android.content.Context

import androidx.databinding.BaseObservable

/**
 * One ranking group of the bottom sheet; its actions go to the sheet, which hands them on.
 */
class ItemGroupVM(val room: Room, private val bottomSheetListener: BottomSheetListener) : BaseObservable() {

    fun addUser(context: Context) {
        bottomSheetListener.addUser(room, context)
    }

    fun changeSelected(context: Context) {
        bottomSheetListener.changeSelected(room, context)
    }

    fun exitGroup(context: Context) {
        bottomSheetListener.exitGroup(room, context)
    }
}
