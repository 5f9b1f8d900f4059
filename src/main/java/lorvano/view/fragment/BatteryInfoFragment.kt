/*
 * Shows a battery info list bound to a BatteryInfoVM, and passes broadcasts on to that model. A
 * "STATE_FUNCTION" intent hands its extras to updateItem. An "ACTION_STATE" intent without the
 * update flag calls the model's onDestroy. sharedElements and resetCells are direct pass-throughs
 * to the model.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentBatteryInfoBinding
import lorvano.view.viewmodel.BatteryInfoVM
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator

class BatteryInfoFragment : BaseBroadCastFragment() {

    private lateinit var mBinding: FragmentBatteryInfoBinding

    /**
     * Built when the fragment is constructed, so it already exists when the base onAttach asks for
     * it.
     */
    private val intentFilterBroadCast: IntentFilter = IntentFilter().apply {
        addAction("ACTION_STATE")
        addAction("STATE_FUNCTION")
    }

    override fun getIntentFilterBroadCast(): IntentFilter {
        return intentFilterBroadCast
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, container, false)
        // Each new view gets a fresh model built with the view's context.
        mBinding.model = BatteryInfoVM(mBinding.root.context)
        mBinding.rvBatteryInfo.addItemDecoration(DividerItemDecoration(mBinding.root.context, DividerItemDecoration.VERTICAL))
        (mBinding.rvBatteryInfo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Lets the binding observe LiveData in the layout for the lifecycle of this fragment.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    fun sharedElements() {
        mBinding.model?.shared()
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_STATE" -> if (!intent.getBooleanExtra("ACTION_UPDATE_DATA", false)) {
                mBinding.model?.onDestroy()
            }
            "STATE_FUNCTION" -> {

                // May be null, and is passed to updateItem unchanged.
                val bundle = intent.extras

                mBinding.model?.updateItem(bundle)
            }
        }

    }

    fun resetCells() {
        mBinding.model?.resetCells()
    }


    override fun onDestroy() {
        // The model may already have received onDestroy from an "ACTION_STATE" broadcast.
        mBinding.model?.onDestroy()
        super.onDestroy()
    }

}
