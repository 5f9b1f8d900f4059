/*
 * Shows a settings screen whose view model is bound into a data-binding layout and fed by
 * broadcast intents. The receiver maps each action in statusFilter to a view model update, and
 * colour codes from the view model check one of three radio buttons. The binding exists only from
 * onViewCreated until L0 nulls it, and the receiver and observers rely on it in that window.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.R

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.f_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import i4.a_2

import viewmodel.CamibleViewModel

import databinding.CamibleBinding

class CamibleFragment : Fragment(R.layout.fragment_camible) {
    private var binding: CamibleBinding? = null

    private val viewModel: CamibleViewModel by viewModels()

    /**
     * Each branch passes the view model's own index field to setValue, or a fixed fallback of 0 to
     * 3 when that field is null, so one string path serves four values. A CAMIBLE_COLOR intent
     * with both extras makes two setValue calls. Receipt needs a live binding.
     */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "CAMIBLE_ACCELOMETER" -> intent.getStringExtra("CAMIBLE_ACCELOMETER")
                    ?.let { requireBinding().viewModel?.setValue(it, requireBinding().viewModel?.accelerometerValue ?: 0) }

                "CAMIBLE_BREAK" -> intent.getStringExtra("CAMIBLE_BREAK")
                    ?.let { requireBinding().viewModel?.setValue(it, requireBinding().viewModel?.breakValue ?: 1) }

                "CAMIBLE_COLOR" -> {
                    intent.getStringExtra("CAMIBLE_COLOR")
                        ?.let { requireBinding().viewModel?.setValue(it, requireBinding().viewModel?.colorValue ?: 2) }

                    intent.getStringExtra("COLOR_BLE")
                        ?.let { requireBinding().viewModel?.setValue(it, requireBinding().viewModel?.colorBleValue ?: 3) }
                }

                "MODE_LIMITED" -> requireBinding().viewModel?.modeLimited?.l(
                    intent.getBooleanExtra(
                        "MODE_LIMITED", false
                    )
                )

                "VERSION_BLE" -> requireBinding().viewModel?.setVersionBle(
                    intent.getIntExtra(
                        "VERSION_BLE", 0
                    )
                )
            }
        }
    }

    /**
     * Lists the same five actions the receiver's when handles, so an action added to one must also
     * be added to the other.
     */
    private val statusFilter = IntentFilter().apply {
        addAction("CAMIBLE_ACCELOMETER")
        addAction("CAMIBLE_BREAK")
        addAction("CAMIBLE_COLOR")
        addAction("VERSION_BLE")
        addAction("MODE_LIMITED")
    }

    private fun requireBinding(): CamibleBinding = binding!!

    /**
     * Only "00", "04" and "08" check a button. Any other code or null leaves the current selection
     * as it is.
     */
    private fun onColorStatusChanged(color: String?) {
        when (color) {
            "00" -> requireBinding().color00.isChecked = true
            "04" -> requireBinding().color04.isChecked = true
            "08" -> requireBinding().color08.isChecked = true
        }
    }

    /**
     * Nulls the field after X so any later requireBinding call throws instead of reaching a
     * released view.
     */
    override fun L0() {
        super.L0()
        binding?.X()
        binding = null
    }

    override fun W0() {
        super.W0()
        // An IllegalArgumentException here is logged at debug level and swallowed, so this
        // lifecycle step still completes.
        try {
            a_2.b(K1()).e(statusReceiver)
        } catch (e: IllegalArgumentException) {
            Log.d(CamibleFragment::class.simpleName.toString(), Log.getStackTraceString(e))
        }
    }

    override fun b1() {
        super.b1()
        a_2.b(K1()).c(statusReceiver, statusFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = f_2.a(view) as CamibleBinding?

        // 9 is the binding variable id of the view model
        requireBinding().setVariable(9, viewModel)
        // Bound LiveData then follows the view's lifecycle, not the fragment's.
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        requireBinding().w()

        updateTitle()
        observeViewModel()
    }

    private fun updateTitle() {
        w()?.setTitle("CamiBle")
    }

    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed,
        // and they are registered before load runs.
        viewModel.appliedChanges.observe(viewLifecycleOwner) { showAppliedMessage() }
        viewModel.colorStatus.observe(viewLifecycleOwner) { onColorStatusChanged(it) }
        viewModel.load()
    }

    fun showAppliedMessage() {
        Toast.makeText(D(), g0(R.string.applied_changes), Toast.LENGTH_LONG).show()
        I1().P().b1()
    }
}
