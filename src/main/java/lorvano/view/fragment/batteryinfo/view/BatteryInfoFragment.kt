/*
 * Shows battery information in a list driven by the view model's state, and reacts to local
 * broadcasts while the fragment is resumed. onViewCreated binds the layout, sets up the menu and
 * list, then observes state and calls loadData. A Loaded state fills the adapter, and ShowToast or
 * Share states show a message or open a share chooser. An ACTION_STATE broadcast either refreshes
 * data or stops the view model, depending on its ACTION_UPDATE_DATA extra. The menu's search item
 * opens a multi-choice dialog whose ticks go to selectionText, and adapter clicks with switch
 * items open a picker whose choice goes to updateValueSwitch.
 */
package lorvano.view.fragment.batteryinfo.view

import lorvano.m365dashboard.R
import lorvano.view.TypeSwitch
import lorvano.view.fragment.batteryinfo.view.adapter.BatteryInfoAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import a0.DialogCallback
import a0.ItemSelectionDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import r0.Resource
import s0.ScooterState
import u0.BatteryInfoState
import w0.BatteryInfoViewModel
import y.BatteryInfoBinding

class BatteryInfoFragment : Fragment(R.layout.fragment_battery_info) {

    private val viewModel: BatteryInfoViewModel by viewModels()
    private var _binding: BatteryInfoBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: BatteryInfoBinding get() = _binding!!
    /**
     * Only ShowSwitches states from the adapter open the switch picker; every other state is
     * ignored.
     */
    private val adapter = BatteryInfoAdapter { batterInfoState ->
        if (batterInfoState is BatteryInfoState.ShowSwitches) {
            showItems(batterInfoState.items)
        }
    }
    private val filter = IntentFilter().apply {
        addAction("ACTION_STATE")
        addAction("STATE_FUNCTION")
    }

    override fun onPause() {
        super.onPause()
        // An IllegalArgumentException from unregistering is logged at debug level instead of
        // ending the fragment.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(stateReceiver)
        } catch (exc : IllegalArgumentException) {
            Log.d(BatteryInfoFragment::class.simpleName.toString(), Log.getStackTraceString(exc))
        }

    }
    override fun onResume() {
        super.onResume()
        val manager = LocalBroadcastManager.getInstance(requireContext())
        // Registered here and removed in onPause, so broadcasts are handled only while the
        // fragment is resumed.
        manager.registerReceiver(stateReceiver, filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The Fragment constructor already inflated the layout, so the binding is attached to the
        // existing view.
        _binding = DataBindingUtil.bind(view)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> TODO()
                is Resource.Success -> {
                    handleState(it.data)
                }
            }
        }
        // Runs each time the view is created, after the observer is attached, so the result
        // reaches handleState.
        viewModel.loadData(requireContext())
    }
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Only ACTION_STATE is acted on; any other action the filter lets through matches no
            // branch.
            when (intent.action) {
                "ACTION_STATE" -> {

                    // A missing extra reads as false, so such a broadcast stops the view model
                    // rather than refreshing.
                    if (!intent.getBooleanExtra("ACTION_UPDATE_DATA",false)) {
                        viewModel.stoppedState()
                    }
                    else viewModel.getDataResfresh(requireContext())
                }
            }
        }
    }
    private fun handleState(state: ScooterState?) {
        when (state) {
          is   ScooterState.Loaded -> {
              adapter.submitList(state.data)
          }
            is ScooterState.ShowToast -> {
                showToast(state.message)
            }
            is ScooterState.Share -> {
                shareText(state.message)
            }
            null -> TODO()
        }
    }

    private fun setupViews() {

        // Tied to viewLifecycleOwner and RESUMED, so the menu appears only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider( object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_info_scooter, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                 return when (menuItem.itemId) {
                     R.id.action_info_search ->{
                         showOptionsDialog();
                         true
                     }
                      else -> { false}
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.infLogContent.addItemDecoration(
            DividerItemDecoration(
                binding.root.context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.infLogContent.adapter = adapter

        // The cast requires a SimpleItemAnimator; turning off change animations keeps updated rows
        // from cross-fading on each new list.
        val animator = binding.infLogContent.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
    }

    private fun shareText(text : String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.select_app))
        startActivity(shareIntent)
    }



    // Without a list the data is still loading, so only a hint is shown
    private fun showItems(items : List<TypeSwitch>?){
        items?.let {
            // Only ItemSelectedCallback results pass their data and value on to updateValueSwitch.
            val  itemSelectionDialog = ItemSelectionDialog(it) { callBack: DialogCallback ->
                if (callBack is DialogCallback.ItemSelectedCallback) {
                    viewModel.updateValueSwitch(callBack.data, callBack.value)
                }
            }

            itemSelectionDialog.show(binding.root.context)
        } ?: Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.loading),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showToast(request : Int){
        Toast.makeText(
            requireContext(),
            getString(request),
            Toast.LENGTH_SHORT
        ).show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is told to stop when the view goes, the same call a non-refresh broadcast
        // makes.
        viewModel.stoppedState()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is released.
        _binding?.infLogContent?.adapter = null
        _binding?.unbind()
        _binding = null
    }


    fun showOptionsDialog() {

        // Labels and checkedItems share indexes; for example, ticking the third label, battery,
        // sets checkedItems[2] to true.
        val options = arrayOf(getString(R.string.scooter), getString(R.string.config),getString(R.string.battery),getString(R.string.inf_bat_Cells))
        // A new array per dialog means every box starts unchecked each time it opens.
        val checkedItems = booleanArrayOf(false, false, false, false)

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.title_shared))
            .setMultiChoiceItems(options, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.selectionText(requireContext(),checkedItems)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

}
