/*
 * Shows a bottom sheet dialog whose content is inflated from a layout and bound to a view model
 * that gets this fragment as its close listener. onCreateDialog builds the view, binding and sheet
 * behavior, and onStart then collapses the sheet. The sheet dismisses itself whenever the fragment
 * pauses or the view model's side calls closeBottomSheet.
 */
package lorvano.view.fragment.bottonsheetOptions.view.ui

import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.BottomSheetMovementBinding
import lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetOnMovementFragment : BottomSheetDialogFragment(), BottomSheetBasicListener {
    private lateinit var bi: BottomSheetMovementBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet_movement, null)
        // bind returns null when the layout is not a data binding layout, and the !! then throws,
        // so the layout must stay wrapped for binding.
        bi = DataBindingUtil.bind(view)!!

        dialog.setContentView(view)

        // Set the view model, with this fragment as listener
        bi.model = BottomSheetOnMovementVM(requireContext(), this)

        // The parent only exists after setContentView has placed the view inside the dialog's
        // sheet container, so this must stay after that call.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Relies on bottomSheetBehavior having been set in onCreateDialog, which the dialog
        // fragment lifecycle runs before onStart.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    override fun onPause() {

        // Dismissing here means the sheet never survives the screen going to the background.
        dismiss()

        super.onPause()
    }

    override fun closeBottomSheet() {
        dismiss()
    }

}
