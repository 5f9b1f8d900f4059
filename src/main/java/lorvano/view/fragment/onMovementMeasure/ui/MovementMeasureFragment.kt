/*
 * Shows one or two speedometer gauges for a connected vehicle and keeps them and the view model
 * updated from broadcasts. onCreateView picks a compact or full layout from a preference, builds
 * the view model and subscribes to its LiveData before calling initial, so the first values reach
 * the gauges. Config updates restyle a gauge, and speed updates animate whichever gauge matches
 * the stored style. Broadcast extras toggle the switch list by a fixed index and push status text
 * into the view model. A one-time guided tour, gated by a preference flag, runs one second after
 * the view is created.
 */
package lorvano.view.fragment.onMovementMeasure.ui

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.request.RequestType
import lorvano.helpers.printLogD
import lorvano.listener.BroadCastManagerListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.BaseBroadCastFragment
import lorvano.view.fragment.onMovementMeasure.ui.state.MovementMeasureState
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM
import lorvano.view.fragment.onMovementMeasure.viewmodel.factory.WidgetDialogVMFactory
import lorvano.view.util.ThemeUtil

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.github.anastr.speedviewlib.Gauge
import com.github.anastr.speedviewlib.Speedometer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException

class MovementMeasureFragment : BaseBroadCastFragment(), BroadCastManagerListener {
    private lateinit var binding: ViewDataBinding
    /**
     * Nullable because it is only assigned in onCreateView, so every use goes through a safe call.
     */
    private var viewModel: MovementMeasureVM? = null
    /**
     * Holds the delayed tour timer so onDestroy can cancel it.
     */
    private var disposeMessageInitial: Disposable? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null container the check yields false and the full layout is used.
        val layout = if (container?.context?.let { App.globalComponent(it).preferencesHelper().isDashBoardSimple() } == true) {
            R.layout.fragment_widget_min_screem_fragment
        } else {
            R.layout.fragment_widget_full_screem_fragment
        }
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        viewModel =
                ViewModelProvider(
                        this,
                        WidgetDialogVMFactory(App.globalComponent(requireContext()).preferencesHelper(),
                                App.globalComponent(requireContext()).serviceConnection())
                ).get(MovementMeasureVM::class.java)

        // 25 is the data binding variable id of the view model
        binding.setVariable(BR.model, viewModel)
        binding.setLifecycleOwner(this) // Set lifecycle OWNER
        observerStates()
        // Called after observerStates so values set during initial are delivered to the gauges.
        viewModel?.initial(requireContext())
        binding.executePendingBindings()

        // The flag stays true until the tour has started once, so the tour is shown on each
        // creation until then.
        if (App.globalComponent(binding.root.context).preferencesHelper().isMessageInitialRouteMaps()) {
            createTarget()
        }

        return binding.root
    }

    private fun observerStates() {
        // Each config is bound to a fixed layout id: the main config to imageSpeedometer1 and the
        // secondary one to imageSpeedometer2.
        viewModel?.mainSpeedometer?.observe(viewLifecycleOwner, Observer { setSpeedometer(it, R.id.imageSpeedometer1) })
        viewModel?.secondarySpeedometer?.observe(viewLifecycleOwner, Observer { setSpeedometer(it, R.id.imageSpeedometer2) })
        viewModel?.mainSpeedometerSpeed?.observe(viewLifecycleOwner, Observer {
            // The style is read from the current config, so a speed that arrives before any config
            // has a null style and is dropped.
            setDataAndSpeedInSpeedometer(viewModel?.mainSpeedometer?.value?.run { this.speedometerStyle }, R.id.imageSpeedometer1, it)
        })
        viewModel?.secondarySpeedometerSpeed?.observe(viewLifecycleOwner, Observer {
            setDataAndSpeedInSpeedometer(viewModel?.secondarySpeedometer?.value?.run { this.speedometerStyle }, R.id.imageSpeedometer2, it)
        })
        viewModel?.movementMeasureState?.observe(viewLifecycleOwner, Observer {
            when (it) {
                MovementMeasureState.ShowPopUpTapped -> {
                    createWindowPopUp()
                }
            }
        })
    }


    private fun setSpeedometer(configSpeedometer: ConfigSpeedometer, constrainSpeedometer: Int) {
        // Any failure while finding or styling the gauge is only logged, leaving the previous look
        // in place.
        try {
            val speedometer =
                    ThemeUtil.getSpeedometer(binding.root, configSpeedometer.speedometerStyle, constrainSpeedometer)
            setData(speedometer, configSpeedometer)
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
    }

    private fun setDataAndSpeedInSpeedometer(speedometerStyle: Int?, idItemLayout: Int, data: Float) {
        speedometerStyle?.let {
            try {
                // A view that is not a Gauge fails the cast, and the catch turns that into a log
                // line.
                val speedometer = ThemeUtil.getSpeedometer(binding.root, it, idItemLayout) as Gauge
                speedometer.speedTo(data)
            } catch (e: Exception) {
                Log.d("MovementMeasureFragment", "observerStates: ${Log.getStackTraceString(e)}")
            }
        }
    }

    private fun setData(speedometer: Speedometer, configSpeedometer: ConfigSpeedometer) {
        ThemeUtil.speedometerConfig(speedometer, configSpeedometer)
    }


    override fun onReceive(context: Context, intent: Intent) {
        // Only STATE_FUNCTION and ACTION_UPDATE_DATA have branches.
        when (intent.action) {
            "ACTION_UPDATE_DATA" -> {
                try {
                    // Missing extras become empty strings, so updateUI always gets non-null type
                    // and data.
                    viewModel?.updateUI(intent.getStringExtra("ACTION_TYPE") ?: "", intent.getStringExtra("ACTION_DATA")
                            ?: "")
                } catch (e: UninitializedPropertyAccessException) {
                }
            }
            "STATE_FUNCTION" -> {
                // Only the first key found is handled, in this order: lock, cruise, direct power
                // control, recovery. The index passed to setStateSwitch is 0, 1 and 2 for the
                // first three.
                if (intent.extras?.containsKey("STATE_LOCK") == true) {
                    val state = intent.getBooleanExtra("STATE_LOCK", false)
                    setStateSwitch(state, 0)
                    viewModel?.updateUI(RequestType.LOCK.name, context.getString(if (state) R.string.blocked else R.string.Unlocked))
                } else if (intent.extras?.containsKey("STATE_CRUISE") == true) {
                    val state = intent.getBooleanExtra("STATE_CRUISE", false)
                    setStateSwitch(state, 1)
                    viewModel?.updateUI(RequestType.CRUISE.name, context.getString(if (state) R.string.enable else R.string.Disable))
                } else if (intent.extras?.containsKey("STATE_DIRECT_POWER_CONTROL") == true) {
                    val state = intent.getBooleanExtra("STATE_DIRECT_POWER_CONTROL", false)
                    setStateSwitch(state, 2)
                } else if (intent.extras?.containsKey("STATE_RECOVERY") == true) {
                    // The default of -1 fails the 0..2 range check, so a recovery value that is
                    // absent or not an int changes nothing.
                    val position = intent.getIntExtra("STATE_RECOVERY", -1)
                    if (position in 0..2) {
                        try {
                            // The position indexes the recovery_element array, for example 1 picks
                            // its second entry. A shorter array throws, which the catch ignores.
                            viewModel?.recovery?.value = context.resources.getStringArray(R.array.recovery_element)[position]
                            viewModel?.updateUI(RequestType.RECOVERY.name, viewModel?.recovery?.value ?: "")
                        } catch (e: ArrayIndexOutOfBoundsException) {
                        }
                    }
                }
            }
        }
    }


    private fun createWindowPopUp() {
        try {
            val popup = PopupWindow(this.requireContext())
            popup.isOutsideTouchable = true
            val inflater = LayoutInflater.from(this.requireContext())
            val view = inflater.inflate(R.layout.buble_suggestion, null)
            // Measuring with UNSPECIFIED specs gives the bubble its natural size before it is
            // shown.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            popup.contentView = view
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            // From API 19 the gravity overload is used. Older versions instead shift the popup up
            // by the anchor's height plus the popup's height.
            if (Build.VERSION.SDK_INT >= 19) {
                popup.showAsDropDown(binding.root.findViewById(R.id.include), Gravity.BOTTOM, -50, 0);
            } else {
                popup.showAsDropDown(binding.root.findViewById(R.id.include), 0, -binding.root.findViewById<View>(R.id.include).height - popup.height);
            }
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
    }

    /**
     *
     * @param isEnable new state of the switch
     * @param position index of the switch in the list
     */
    private fun setStateSwitch(isEnable: Boolean, position: Int) {
        viewModel?.run {

            // The list is changed in place and then assigned back to value, which makes its
            // observers run again.
            listSwitchControl?.value = listSwitchControl?.value?.apply {
                this[position]?.isEnable = isEnable
                // Switch 2 is made visible only while switch 0 is visible. Its enabled state is
                // set either way.
                if (position == 2 && viewModel?.listSwitchControl?.value?.get(0)?.isVisible == true) {
                    this[position]?.isVisible = true
                }
            }
        }
    }

    /**
     * Both reset methods forward to the view model and return null if it has not been created yet.
     */
    fun resetFromSettings() = viewModel?.resetFromSettings(requireContext())

    fun resetConfigurationSpeedometer() = viewModel?.resetConfigurationSpeedometer()

    /**
     * The base fragment registers its receiver with this filter, so only these actions reach
     * onReceive.
     */
    override fun getIntentFilterBroadCast(): IntentFilter = IntentFilter().apply {
        addAction("STATE_FUNCTION")
        addAction("ACTION_UPDATE_DATA")
        addAction("ACTION_STATE")
    }

    fun enableIconCamiBle() {
        viewModel?.showIconCamiBle?.value = true
    }

    fun enableRecordScreen(visible: Boolean) {
        viewModel?.recordScreen?.value = visible
    }

    private fun createTarget() {
        disposeMessageInitial = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The cast assumes the fragment is hosted by DeviceConnectActivity.
            val sequence = TapTargetSequence(binding.root.context as DeviceConnectActivity)
                    .targets(getTarget(
                            binding.root.findViewById<ImageView>(R.id.imageView25),
                            getString(R.string.go_settings),
                            getString(R.string.summary_go_settings)),
                            getTarget(binding.root.findViewById<TextView>(R.id.textView32),
                                    getString(R.string.setting_custom_title),
                                    getString(R.string.setting_custom_summary))
                    )
            sequence.start()
            // The flag is cleared only after the sequence starts, so the tour is not shown again.
            // If the callback throws, the error handler keeps the flag true.
            App.globalComponent(binding.root.context).preferencesHelper().setMessageInitialRouteMaps(false)
        }, { App.globalComponent(binding.root.context).preferencesHelper().setMessageInitialRouteMaps(true) })
    }

    /**
     * The title defaults to an empty string, but both calls in createTarget pass one.
     */
    private fun getTarget(view: View, title: String = "", message: String) =
            TapTarget.forView(view, title, message)
                    .tintTarget(false)
                    .outerCircleColor(R.color.colorPrimary)
                    .targetCircleColor(android.R.color.white)
                    .textColor(android.R.color.white)
                    .cancelable(false)
                    .transparentTarget(false)

    override fun onDestroy() {
        // Disposing stops a pending timer from starting the tour after the fragment is destroyed.
        disposeMessageInitial?.dispose()
        super.onDestroy()
    }
}
