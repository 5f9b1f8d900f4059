/*
 * Drives a profile settings dialog for a ranking user. One handler opens a country picker and
 * keeps the chosen code in the country field. Another sends that code to the server and, on
 * success, copies it into the user, asks the listener to refresh, and closes the dialog. The
 * picker must run first, because onClickOK has nothing to send until country is set.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.User

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.databinding.BaseObservable

import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.CountryPickerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsProfileRankingVM(var user:User, var visibleChangeCountry:Boolean, var visibleChangePassword:Boolean) : BaseObservable() {

    /**
     * Empty means no country has been picked yet.
     */
    var country: String = ""

    fun onClickSelectCountry(context:Context) {
        context.run {
            val picker = CountryPicker.newInstance(getString(R.string.ranking_country))
            picker.setListener(object : CountryPickerListener {
                override fun onSelectCountry(name: String, code: String, dialCode: String, flagDrawableResID: Int) {
                    country = code
                    picker.dismiss()
                    // Refreshes the bound views so they show the newly picked code.
                    notifyChange()
                }
            })
            // The context must be a DeviceConnectActivity, or this cast fails.
            picker.show((context as DeviceConnectActivity).supportFragmentManager, "COUNTRY_PICKER")
        }
    }

    fun onClickOK(context:Context, listener:RankingFragmentVMListener, dialog:AlertDialog){
        // When country changes are hidden or no country was picked, OK does nothing: no request is
        // sent and the dialog stays open.
        if(visibleChangeCountry && country.isNotEmpty()) {
            App.globalComponent(context).apiService
                .changeCountry(user.token, country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The user object is updated only after the server accepts the change.
                        user.country = country
                        listener.refreshData(context)
                        Toast.makeText(context, context.getString(R.string.applied_changes), Toast.LENGTH_LONG).show()
                        dialog.dismiss()
                    },
                    {
                        // On failure the dialog stays open and user.country keeps its old value,
                        // so the user can retry.
                        Toast.makeText(context, context.getString(R.string.ranking_error_update), Toast.LENGTH_LONG).show()
                        Log.d("Change flag", Log.getStackTraceString(it))
                    }
                )
        }
    }
}
