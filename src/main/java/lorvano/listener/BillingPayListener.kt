/*
 * Billing callbacks: an error code passed as a string, a purchase flag, the ItemPay list and a
 * purchase by sku.
 */
package lorvano.listener

import lorvano.view.model.ItemPay

interface BillingPayListener {
    fun errorToast(billingResponseCode: String)
    fun checkPurchase(disable: Boolean)
    fun getBillingList(list: List<ItemPay>)
    fun purchase(sku: String)
}
