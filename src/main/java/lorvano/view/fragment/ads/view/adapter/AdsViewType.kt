/*
 * Adapter item kinds for the ads list; its one kind, Ads, uses type 0.
 */
package lorvano.view.fragment.ads.view.adapter

import d.AdapterItem

sealed class AdsViewType(
    type: Int
): AdapterItem(type){
    class Ads: AdsViewType(Type.ADS.value)

    enum class Type(val value: Int) {
        ADS(0)
    }
}
