/*
 * Shows a screen for editing values over BLE and keeps a full-screen transparent dialog up while
 * waiting for a broadcast reply. onCreateView inflates the binding, builds the view model through
 * a factory, shows the dialog and calls the view model's initial. Matching broadcasts reach
 * onReceive, which passes their extras to the bound model and then dismisses the dialog. The view
 * model's close and colorChecked LiveData drive closing the fragment and checking a colour radio
 * button.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.core.request.RequestType
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.ChangeValuesCamiBleListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityChangeValuesCamiBleBinding
import lorvano.view.viewmodel.ChangeValuesCamiBleVM
import lorvano.view.viewmodel.factory.ChangeValuesCamiBleFragmentFactory

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

class ChangeValuesCamiBleFragment : BaseBroadCastFragment(), BroadCastManagerListener,
    ChangeValuesCamiBleListener {

    private lateinit var binding: ActivityChangeValuesCamiBleBinding
    private lateinit var viewModel: ChangeValuesCamiBleVM

    /**
     * onReceive tells apart exactly these actions; a broadcast with any other action matches no
     * branch.
     */
    override fun getIntentFilterBroadCast() = IntentFilter().apply {
        addAction(RequestType.CAMIBLE_ACCELOMETER.name)
        addAction(RequestType.CAMIBLE_BREAK.name)
        addAction(RequestType.CAMIBLE_COLOR.name)
        addAction("VERSION_BLE")
        addAction("MODE_LIMITED")
    }

    /**
     * The first use is the show() call in onCreateView, so binding is always assigned before this
     * lazy block reads binding.root.context; touching it earlier would throw.
     */
    private val dialogTransparent: Dialog by lazy {
        val dialog = Dialog(binding.root.context, android.R.style.Theme_Black)
        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.remove_border, null)
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.color.transparent)
            setContentView(dialogLayout)
        }
        return@lazy dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_change_values_cami_ble, container, false
        )

        val factory = createViewModelFactory(
            binding.root.context
        )
        // The provider is scoped to this fragment, so the factory's instance is reused while this
        // fragment stays alive.
        viewModel = ViewModelProvider(this, factory).get(ChangeValuesCamiBleVM::class.java)

        binding.apply {
            // Binding variable id of the layout's "model" variable
            setVariable(BR.model, viewModel)
            lifecycleOwner = this@ChangeValuesCamiBleFragment
            executePendingBindings()
        }

        dialogTransparent.show()
        // Runs after the dialog is shown, so the dialog is already up before any reply can arrive
        // and dismiss it.
        viewModel.initial(binding.root.context)
        binding.toolbarAds.setNavigationOnClickListener { activity?.onBackPressed() }

        observeViewStates()

        return binding.root
    }

    private fun observeViewStates() {
        viewModel.close.observe(viewLifecycleOwner, {
            closeFragment()
        }
        )

        // Maps the colour code to a radio button, e.g. "04" checks radioRed; a null or unknown
        // code leaves the selection unchanged.
        viewModel.colorChecked.observe(viewLifecycleOwner, {
            it?.let { color ->
                when (color) {
                    "00" -> R.id.radioWhite
                    "04" -> R.id.radioRed
                    "08" -> R.id.radioPink
                    else -> null
                }?.let { id ->
                    view!!.findViewById<RadioButton>(id).isChecked = true
                }
            }
        }
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // action is nullable; a null action matches no branch, but the dialog is still dismissed
        // below.
        intent.action.run {
            when {
                contentEquals(RequestType.CAMIBLE_ACCELOMETER.name) -> {
                    intent.getStringExtra(RequestType.CAMIBLE_ACCELOMETER.name)?.let {
                        // binding.model was set to viewModel in onCreateView, so these updates
                        // reach the same view model that the observers watch.
                        binding.model?.updateValues(it, binding.model?.isAccelometer ?: 0)
                    }
                }
                contentEquals(RequestType.CAMIBLE_BREAK.name) -> {
                    intent.getStringExtra(RequestType.CAMIBLE_BREAK.name)?.let {
                        binding.model?.updateValues(it, binding.model?.isBreak ?: 1)
                    }
                }
                contentEquals(RequestType.CAMIBLE_COLOR.name) -> {
                    intent.getStringExtra(RequestType.CAMIBLE_COLOR.name)?.let {
                        binding.model?.updateValues(it, binding.model?.isColor ?: 2)
                    }

                    // A CAMIBLE_COLOR broadcast can also carry a COLOR_BLE extra, which is passed
                    // together with isVersionBle.
                    intent.getStringExtra("COLOR_BLE")?.let {
                        binding.model?.updateValues(it, binding.model?.isVersionBle ?: 3)
                    }
                }

                contentEquals("VERSION_BLE") -> {
                    // A missing extra gives 0.
                    binding.model?.bleVersion = intent.getIntExtra("VERSION_BLE", 0)
                }
                contentEquals("MODE_LIMITED") -> {
                    // A missing extra gives false.
                    binding.model?.modeLimited?.value =
                        intent.getBooleanExtra("MODE_LIMITED", false)
                }
            }
        }

        // Dismissed after every received broadcast, whichever branch ran and even if the expected
        // extra was missing.
        dialogTransparent.dismiss()
    }

    override fun closeFragment() {
        Toast.makeText(
            context,
            getString(R.string.applied_changes),
            Toast.LENGTH_LONG
        ).show()
        // Removes this fragment's back-stack entry after the toast, returning to the previous
        // screen.
        fragmentManager?.popBackStack()
    }

    private fun createViewModelFactory(context: Context): ViewModelProvider.Factory {
        val appComponent = App.globalComponent(context)
        return ChangeValuesCamiBleFragmentFactory(appComponent.preferencesHelper())
    }
}
