/*
 * Shows a screen where the user can remove ads, either by buying an item from a list or by
 * watching a rewarded video. onViewCreated binds the layout, installs the list adapter, starts
 * observing the ads view model and then asks it to load. Each emitted UiState chooses one path:
 * request a rewarded ad, show a new item list, show a toast, or finish a purchase. The progress
 * dialog field is shared by the ad load and show callbacks, which dismiss it on each outcome. The
 * activity title is replaced in setupAdapter and put back in onDestroyView.
 */
package lorvano.view.fragment.ads.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.AdsViewModel
import purchase.PurchaseAction
import purchase.PurchaseViewModel
import model.ItemAction
import model.UiState
import common.Resource
import lorvano.m365dashboard.R
import databinding.ContentNoAdsBinding
import lorvano.view.fragment.ads.view.adapter.AdapterItemPay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoAdsFragment : Fragment(R.layout.content_no_ads) {

    private var progressDialog: AlertDialog? = null
    private var _binding: ContentNoAdsBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that may arrive after the view
     * is gone read _binding instead.
     */
    private val binding get() = _binding!!
    private val adsViewModel by viewModels<AdsViewModel>()
    /**
     * Scoped to the activity, unlike adsViewModel, so the purchase state outlives this fragment
     * and is shared with the activity.
     */
    private val purchaseViewModel by activityViewModels<PurchaseViewModel>()
    /**
     * Set in setupAdapter and read in onDestroyView; reading it before setupAdapter has run would
     * throw.
     */
    private lateinit var lastTitle: String

    private fun loadRewardedAd() {

        // Not cancelable, so only the cancel button or an ad callback closes it; cancel closes
        // only the dialog, and a later onAdLoaded still shows the ad.
        progressDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.loading))
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { _, _ -> progressDialog?.dismiss() }
            .show()

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            binding.root.context,
            getString(R.string.MobileVideoAdBanner),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    showRewardedAd(ad)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    progressDialog?.dismiss()
                    // The load can finish after the view is destroyed; in that case the method
                    // returns without a toast.
                    val context = _binding?.root?.context ?: return
                    Toast.makeText(
                        context,
                        "2131951807 cause " + adError.cause?.message + " code: " + adError.cause?.code,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }


    private fun showRewardedAd(ad: RewardedAd) {

        // Set before show so that every event of this showing reaches these handlers.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                progressDialog?.dismiss()
            }

            override fun onAdFailedToShowFullScreenContent(errorShow: AdError) {
                progressDialog?.dismiss()
                Toast.makeText(requireContext(), R.string.error_unknow, Toast.LENGTH_SHORT).show()
            }

            override fun onAdShowedFullScreenContent() {
                progressDialog?.dismiss()
                Log.d(LogTag::class.simpleName, "Ad showed fullscreen content.")
            }
        }

        // This lambda runs when the user earns the reward; the view model decides what state
        // follows.
        ad.show(requireActivity()) {
            progressDialog?.dismiss()
            adsViewModel.onRewardEarned()
        }

    }

    private fun observeUiState() {
        // Tied to the view lifecycle, so updates stop after onDestroyView and handleUiState can
        // use binding.
        adsViewModel.uiState.observe(viewLifecycleOwner) { result ->
            when (result) {
                Resource.Loading -> {
                    TODO()
                }

                is Resource.Success -> handleUiState(result.data)
            }
        }

        // Called after the observer is registered.
        adsViewModel.load()
    }

    private fun handleUiState(uiState: UiState?) {
        // The Items branch casts the adapter, which relies on setupAdapter having run before
        // observeUiState; toList hands the adapter a new list instead of the state's own
        // collection.
        when (uiState) {
            UiState.ShowRewardedAd -> {
                loadRewardedAd()
            }

            is UiState.Items -> {
                (binding.recyclerView.adapter as AdapterItemPay).submitList(uiState.items.toList())
            }

            is UiState.Message -> {
                try {
                    Toast.makeText(requireContext(), uiState.message, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                }
            }

            is UiState.PurchaseComplete -> {
                try {
                    // Completion is forwarded to the activity-scoped purchase view model before
                    // the dialog is shown.
                    purchaseViewModel.dispatch(PurchaseAction.Buy)
                } catch (e: Exception) {
                }
                showPurchaseComplete()
            }

            null -> TODO()
        }
    }

    private fun setupAdapter() {

        // Saved before the title is replaced, so onDestroyView can restore it.
        lastTitle = activity?.title.toString()

        activity?.title = getString(R.string.preference_title_noads)

        binding.recyclerView.adapter = AdapterItemPay(
            buyAction = {
                when (it) {
                    is ItemAction.Buy -> {
                        // Only Buy actions start a purchase; any other item action is ignored.
                        adsViewModel.purchase(it.product, requireContext())
                    }

                    else -> Unit
                }
            },
        )
    }

    private fun showPurchaseComplete() {
        // Pressing OK goes back through the back-press dispatcher, leaving this screen.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(requireContext().getString(R.string.message_buy))
            .setView(R.layout.purchase_complete)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.title = lastTitle
        // Cleared after the title is restored; from here on binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the layout passed to the constructor.
        _binding = DataBindingUtil.bind(view)

        binding.viewModel = adsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Must run before observeUiState, since the item list branch expects this adapter in
        // place.
        setupAdapter()
        observeUiState()
    }
}
