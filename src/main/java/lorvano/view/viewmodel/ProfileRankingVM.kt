/*
 * Wraps a ranking user for data binding and turns its stored ISO country code into the country's
 * display name.
 */
package lorvano.view.viewmodel

import lorvano.view.model.UserRanking

import androidx.databinding.BaseObservable

import com.mukesh.countrypicker.Country

class ProfileRankingVM (var user: UserRanking) : BaseObservable() {

    fun getCountry():String{
        return Country.getCountryByISO(user.country).name
    }
}
