/*
 * Wraps a Play Billing client for one-time (INAPP) products. It reports to a BillingPayListener
 * whether the user owns anything, lists products with an owned flag, launches purchases and
 * acknowledges them. init must be called first: it stores the listener and, until a product list
 * exists, connects and then either loads product details or checks ownership. listPurchase is
 * shared state, filled by the purchase query and onPurchasesUpdated and read by getItems to mark
 * owned products.
 */
package lorvano.helpers

import lorvano.listener.BillingPayListener
import lorvano.m365dashboard.R
import lorvano.view.model.ItemPay
import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import org.jetbrains.anko.doAsync

class BillingPay(val context: Context): PurchasesUpdatedListener, PurchaseHistoryResponseListener {
    private var billingClient: BillingClient
    private var listItemBuy: MutableList<ItemPay>? = null
    private var listPurchase: MutableList<Purchase>
    private var listener: BillingPayListener? = null

    init {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
        listPurchase = mutableListOf()
    }

    /**
     * needItems chooses what runs after a successful connection: true loads product details, false
     * checks ownership. A failed setup reports nothing to the listener.
     */
    fun init(listener: BillingPayListener, needItems: Boolean = false) {
        this.listener = listener
        // Only getItems sets listItemBuy, so a non-null value means products are loaded and the
        // answer comes from cached state without reconnecting.
        if (listItemBuy == null) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResponseCode: BillingResult) {
                    if (billingResponseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (needItems) getItems()
                        else checkPurchaseInHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        } else checkPurchase()
    }

    /**
     * listItemBuy is non-null here because init calls this only after getItems has filled it.
     */
    private fun checkPurchase() {
        listener?.checkPurchase(listPurchase.isNotEmpty())
        listener?.getBillingList(listItemBuy!!.toList())
    }

    /**
     * Checks locally cached purchases first and falls back to the asynchronous history query,
     * answered in onPurchaseHistoryResponse, only when there are none.
     */
    private fun checkPurchaseInHistory() {
        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (!result.purchasesList.orEmpty().isNullOrEmpty()) {
            result.purchasesList?.forEach { verificationPurchase(it) }
            listPurchase = result.purchasesList ?: mutableListOf()
            listener?.checkPurchase(true)
        } else
            billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,this)
    }

    /**
     * Unacknowledged purchases are acknowledged in the background, and only success is logged.
     */
    private fun verificationPurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            doAsync {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()
                ) { billingResult: BillingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("Billing", "BillingClient.BillingResponseCode.OK")
                    }
                }
            }

        }
    }

    private fun getItems() {
        val skuList = listOf("0", "1", "3", "4", "5", "6", "7", "8", "998", "995")
        val params = SkuDetailsParams.newBuilder()
        params.apply {
            setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        }
        // Each callback rebuilds listItemBuy from scratch, so repeated loads do not accumulate
        // duplicates.
        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            listItemBuy = mutableListOf()
            // listItemBuy is empty at this point, so the loop runs whenever at least one detail
            // came back. For a null or empty detail list, the listener gets an empty list.
            if (listItemBuy?.size != skuDetailsList?.size && skuDetailsList != null) {
                for (i in 0..skuDetailsList.size - 1) {
                    var find = false
                    // A product counts as owned when any known purchase has the same sku.
                    // return@forEach ends only the current iteration, and find stays true once
                    // set.
                    listPurchase.forEach {
                        if (it.sku == skuDetailsList[i].sku) {
                            find = true
                            return@forEach
                        }
                    }
                    listItemBuy?.add(ItemPay(skuDetailsList[i], find))
                }
            }
            listener?.getBillingList(listItemBuy!!.toList())
        }
    }

    /**
     * The outcome arrives later in onPurchasesUpdated, not as a return value.
     */
    fun buy(itemPay: SkuDetails, activity: Activity) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(itemPay).build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Each successful purchase is recorded so that later init calls report ownership, then
     * announced and acknowledged. Cancellation and any other failure show different toasts.
     */
    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: MutableList<Purchase>?) {
        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                listPurchase.add(purchase)
                listener?.purchase(purchase.sku)
                verificationPurchase(purchase)
            }
        } else if (responseCode.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
            listener?.errorToast(context.getString(R.string.purchase_cancel))
        else listener?.errorToast(context.getString(R.string.error_check_buy))
    }

    override fun onPurchaseHistoryResponse(
        responseCode: BillingResult,
        purchasesResult: MutableList<PurchaseHistoryRecord>?
    ) {
        // Only whether any history record exists matters; the result code and record contents are
        // ignored.
        if (!purchasesResult.isNullOrEmpty()) {
            listener?.checkPurchase(true)
        } else {
            listener?.checkPurchase(false)
        }
    }
}
