/*
 * A dialog fragment that shows a no-ads purchase screen bound to NoAdsVM. It observes the view
 * model's purchase LiveData. On each emission it asks the hosting activity to recheck the purchase
 * and then shows a thanks dialog. The isLoadingFromFragment argument from newInstance decides how
 * the screen closes: true finishes the host activity, false goes back.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ContentNoAdsBinding
import lorvano.view.DeviceConnectActivity
import lorvano.view.MainActivity
import lorvano.view.viewmodel.NoAdsVM

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoAdsFragment : DialogFragment() {

    private var isLoadingFromFragment = false
    lateinit var mBinding: ContentNoAdsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content_no_ads, container, false)
        // generated binding variable id
        mBinding.setVariable(BR.model, NoAdsVM(mBinding.root.context))


        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh as
        // values change.
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()

        mBinding.toolbarAds.setNavigationOnClickListener { closeFragment() }

        // When the fragment is created without arguments, the flag stays false, so closing falls
        // back to onBackPressed.
        if (arguments != null) {
           isLoadingFromFragment = arguments?.getBoolean("isLoadingFromFragment", false)!!
        }

        observerState()

        return mBinding.root
    }

    private fun observerState() {
        // With the fragment as lifecycle owner, the observer is removed automatically when the
        // fragment is destroyed.
        mBinding.model?.purchase?.observe(this, {
            // Hosts other than MainActivity or DeviceConnectActivity get no purchase recheck but
            // still see the thanks dialog.
            when (mBinding.root.context) {
                is MainActivity -> {
                    (mBinding.root.context as MainActivity).checkPurchase(true)
                }
                is DeviceConnectActivity -> {
                    (mBinding.root.context as DeviceConnectActivity).checkPurchase(true)
                }
                else -> {}
            }
            showThanksDialog(mBinding.root.context)
        })
    }

    private fun showThanksDialog(context: Context) {
        // The Exit button casts the context to AppCompatActivity and presses back, which pops this
        // screen.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.message_buy))
            .setView(R.layout.purchase_complete)
            .setPositiveButton("Exit") { dialog, which ->
                (context as AppCompatActivity).onBackPressed()
            }
            .show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            closeFragment()
        }
        // The home item still reaches the superclass after closeFragment, so the return value
        // comes from the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun closeFragment() {
        if (isLoadingFromFragment) {
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * For example, newInstance(true) stores true in a one-entry Bundle, so the toolbar's
         * navigation button finishes the whole activity.
         */
        fun newInstance(isLoadingFromFragment: Boolean): NoAdsFragment {
            val fragment = NoAdsFragment()
            val args = Bundle(1)
            args.putBoolean("isLoadingFromFragment", isLoadingFromFragment)
            fragment.arguments = args
            return fragment
        }
    }

}
