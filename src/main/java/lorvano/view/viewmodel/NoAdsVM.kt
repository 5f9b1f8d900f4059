/*
 * Backs the ad-removal purchase screen and registers itself as the billing listener as soon as it
 * is built. Billing callbacks then fill the adapter with purchasable items, mark bought items, and
 * drive the loading and purchase LiveData. Taps reach buy, which starts a billing flow only for
 * items not yet bought.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterItemPay
import lorvano.helpers.BillingPay
import lorvano.listener.BillingPayListener
import lorvano.m365dashboard.R
import lorvano.view.model.ItemPay

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NoAdsVM constructor(private val mContext:Context): ViewModel(), BillingPayListener {

    val adapterItemPay = AdapterItemPay(emptyList(), this)
    private val billing: BillingPay = App.globalComponent(mContext).billingPay()

    val purchase = MutableLiveData<Unit>()
    /**
     * Starts true and is set to false by either the item-list callback or the purchase-check
     * callback.
     */
    var loadingBilling = MutableLiveData(true)
    var errorBilling = MutableLiveData<String>()

    init{
        billing.init(this, true)
    }

    fun buy(view:View, itemPay:ItemPay){
        if(!itemPay.isBought) {
            // Gets the billing helper through the view's context rather than the field. The view's
            // context must be an Activity, or the cast fails.
            App.globalComponent(view.context).billingPay()
                .buy(itemPay.skuDetails, view.context as Activity)
        }else{
            Toast.makeText(view.context, view.context.getString(R.string.no_rebuy), Toast.LENGTH_LONG).show()
        }
    }

    override fun getBillingList(list: List<ItemPay>) {
        adapterItemPay.setItems(list)
        loadingBilling.value = false
    }

    override fun purchase(sku: String) {
        (adapterItemPay.itemPay.firstOrNull { it.skuDetails.sku == sku  } as ItemPay).apply {
            this.isBought = true
            adapterItemPay.notifyItemChanged(adapterItemPay.itemPay.indexOf(this))
        }
        purchase.value = Unit
    }

    override fun checkPurchase(disable: Boolean) {
        loadingBilling.value = false
    }

    override fun errorToast(billingResponseCode: String) {
        message(billingResponseCode)
    }

    private fun message(msg: String){
        Toast.makeText(this.mContext.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
