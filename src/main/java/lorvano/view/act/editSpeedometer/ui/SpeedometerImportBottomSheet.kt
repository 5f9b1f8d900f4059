/*
 * Shows a bottom sheet that loads speedometer themes through its own view model and lists them so
 * the user can pick or delete one. onCreateDialog builds the binding and view model, wires the
 * adapter and the observers, and only then calls getThemes, so results always reach an adapter
 * that already exists. A picked theme goes to the editor by setting the value held in the
 * activity's EditSpeedometerVM, and then the sheet closes. A delete request goes to the view
 * model, and the row is removed from the list only when ActionTheme.DeleteTheme comes back.
 */
package lorvano.view.act.editSpeedometer.ui

import lorvano.App
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.SpeedometerImportBinding
import lorvano.view.act.editSpeedometer.ui.adapter.AdapterSpeedometer
import lorvano.view.act.editSpeedometer.ui.adapter.CallbackTheme
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM
import lorvano.view.act.editSpeedometer.viewmodel.action.ActionTheme
import lorvano.view.act.editSpeedometer.viewmodel.factory.SpeedometerImportBottomSheetFactory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SpeedometerImportBottomSheet : BottomSheetDialogFragment() {

    // The editor's flow, taken from its view model so that a sheet the system restores reaches it too.
    private val themeDto by lazy { ViewModelProvider(requireActivity()).get(EditSpeedometerVM::class.java).themeDto }

    /**
     * All three are assigned in onCreateDialog, and onStart and the callbacks rely on that having
     * run first, or the lateinit access throws.
     */
    private lateinit var bi: SpeedometerImportBinding
    private lateinit var viewModel: SpeedometerImportBottomSheetVM
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The layout is inflated with no parent because the dialog hosts it; the !! throws if the
        // inflated view has no binding.
        bi = DataBindingUtil.bind(View.inflate(context, R.layout.speedometer_import, null))!!

        val componentGlobal = App.globalComponent(bi.root.context)
        val pref = componentGlobal.preferencesHelper()
        val apiService = componentGlobal.getApiService()

        val factory = SpeedometerImportBottomSheetFactory(pref, apiService)
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(SpeedometerImportBottomSheetVM::class.java)

        // Generated data binding variable id of the layout's view model
        bi.setVariable(BR.viewModel, viewModel)
        // Binding to the fragment's lifecycle lets LiveData used in the layout expressions update
        // the views.
        bi.lifecycleOwner = this
        bi.executePendingBindings()

        bottomSheetDialog.setContentView(bi.root)

        // The sheet container exists only after setContentView, and BottomSheetBehavior.from needs
        // it, so these lines must stay after that call.
        val parent = (bi.root.parent as View)
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT

        initAdapter()
        observerState()

        viewModel.getThemes()

        return bottomSheetDialog
    }

    private fun initAdapter() {
        val componentGlobal = App.globalComponent(bi.root.context)
        val pref = componentGlobal.preferencesHelper()

        bi.rvImportThemes.adapter = AdapterSpeedometer(
            pref.dataUserRanking().userName
        ) {
            when (it) {
                is CallbackTheme.OnClickTheme -> {
                    // The counter call uses the chosen theme before the sheet is dismissed.
                    viewModel.addCounter(bi.root.context, it.themeDto)
                    // Setting the shared value before dismiss makes sure the editor receives the
                    // theme even though this fragment then goes away.
                    themeDto.value = it.themeDto
                    dismiss()
                }
                is CallbackTheme.OnDeleteTheme -> viewModel.deleteTheme(it.themeDto)
            }
        }

    }

    private fun observerState() {
        viewModel.themeList.observe(this) {
            // The spinner is hidden on any emission, including an empty list.
            bi.progressLoadingThemes.visibility = View.GONE
            (bi.rvImportThemes.adapter as AdapterSpeedometer).setList(it.toMutableList())
        }
        viewModel.actionTheme.observe(this) {
            when (it) {
                is ActionTheme.ToastMessage -> {
                    Toast.makeText(bi.root.context, it.message, Toast.LENGTH_LONG).show()
                }
                is ActionTheme.DeleteTheme -> {
                    (bi.rvImportThemes.adapter as AdapterSpeedometer).removeTheme(it.themeDto)
                }
                is ActionTheme.ImportTheme -> {
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start resets the sheet to the collapsed state, sized by the peek height set in
        // onCreateDialog.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

}
