/*
 * Picks the Lottie animation shown for a purchasable item from its SKU id, and some entries also
 * get a list of four equal values of -125. A null or unlisted SKU falls back to the coffee
 * animation.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.ConfigLottie
import lorvano.view.model.ItemPay

import androidx.databinding.BaseObservable

class ItemBuyVM(val itemPay: ItemPay): BaseObservable() {

    /**
     * The let only guards against a null sku; for example, sku "2" matches no branch and gets
     * coffee.json.
     */
    fun image(): ConfigLottie = itemPay.skuDetails.sku?.let {
        when (itemPay.skuDetails.sku) {
            "0" -> ConfigLottie("coffee.json")
            "1" ->{
                val level = -125
                ConfigLottie("beer.json", listOf(level, level, level, level))
            }
            "3" ->{
                ConfigLottie("movie.json")
            }
            "4" ->{
                ConfigLottie("hamburger.json")
            }
            "5" ->{
                val level = -125
                ConfigLottie("gin.json", listOf(level, level, level, level))
            }
            "6" ->{
                val level = -125
                ConfigLottie("pizza.json", listOf(level, level, level, level))
            }
            "7" ->{
                val level = -125
                ConfigLottie("pizza.json", listOf(level, level, level, level))
            }
            "8" ->{
                ConfigLottie("dinner.json")
            }
            else -> ConfigLottie("coffee.json")
        }
    } ?: ConfigLottie("coffee.json")
}
