/*
 * Shows a bottom sheet dialog of group-ranking rooms, bound to a BottomSheetVM that receives the
 * room list, the ranking listener and this sheet as its callback. The view model calls back
 * through the BottomSheetListener methods, and most of them forward to the model and then close
 * the sheet. onCreateDialog sets up the binding and the behavior, so onStart and the callbacks
 * need it to have run first.
 */
package lorvano.view.util

import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.BottomSheetBinding
import lorvano.view.model.Room
import lorvano.view.viewmodel.BottomSheetVM
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheet(val roomList: List<Any>, val listener: RankingFragmentVMListener): BottomSheetDialogFragment(), BottomSheetListener {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bi: BottomSheetBinding


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(context, R.layout.bottom_sheet, null)
        // The !! requires bottom_sheet to be a data-binding layout.
        bi = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)

        bi.setVariable(BR.model, BottomSheetVM(bi.root.context, roomList, listener, this))
        // The view gets its parent only after setContentView, so the behavior must be taken after
        // that call.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // The adapter comes from the model set just above, so this line must come after it.
        bi.rvGroupRanking.adapter = bi.model?.adapter
        bi.rvGroupRanking.adapter?.notifyDataSetChanged()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The sheet opens collapsed at the automatic peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    //interface
    override fun dismissDialog(context: Context) {
        Toast.makeText(context, context.getString(R.string.group_ranking_new_group), Toast.LENGTH_LONG).show()
        // The create-room dialog held by the model is closed before the sheet itself.
        bi.model?.dialogCreateRoom?.dismiss()
        dismiss()
    }

    /**
     * Unlike the other callbacks, this one keeps the sheet open.
     */
    override fun newRoomExist(context: Context) {
        bi.model?.newRoomExist(context)
    }

    override fun addUser(room: Room, context: Context) {
        bi.model?.addUser(room, context)
        dismiss()
    }

    override fun changeSelected(room: Room, context: Context) {
        bi.model?.changeSelected(room, context)
        dismiss()
    }

    override fun exitGroup(room: Room, context: Context) {
        bi.model?.exitGroup(room, context)
        dismiss()
    }

    override fun onPause() {
        // The sheet is dismissed whenever the fragment pauses, so it is not still open when the
        // user comes back.
        dismiss()
        super.onPause()
    }

    override fun refreshData(context: Context) {
        bi.model?.refreshData(context)
        dismiss()
    }
}
