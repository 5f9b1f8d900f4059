package lorvano.view.model

import com.android.billingclient.api.SkuDetails

/**
 * A product of the no-ads screen and whether it is already bought.
 */
class ItemPay(val skuDetails: SkuDetails, var isBought: Boolean)
