/*
 * Edits the ranking filter settings held in a ConfigRanking (country filter, date filter and the
 * two group-by flags) from data-bound views. Every change follows the same order: mutate
 * configRanking, save it through preferencesHelper, then pass it to listener.updateList so the
 * ranking list is rebuilt from the new settings. The closeChip binding adapter undoes one setting
 * when a chip's close icon is tapped. The country picker and the groups bottom sheet are shown on
 * the hosting DeviceConnectActivity's fragment manager.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.ConfigRanking
import lorvano.view.util.BottomSheet
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker

class ItemFilterVM(@Bindable var configRanking: ConfigRanking,
                   val listener: RankingFragmentVMListener) : BaseObservable() {

    /**
     * The binding adapter maps the integer bound to bind:country to a setting: 1 clears the
     * country filter, 2 turns off grouping by account and 3 turns off grouping by country; any
     * other value changes nothing but still hides the icon, saves and refreshes.
     */
    companion object {
        @JvmStatic
        @BindingAdapter(
                "bind:country",
                "bind:listener",
                "bind:configRanking"
        )
        fun closeChip(chip: Chip, isCountry: Int, listener: RankingFragmentVMListener, configRanking: ConfigRanking) {
            chip.setOnCloseIconClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (isCountry) {
                        1 -> configRanking.filterCountry = ""
                        2 -> configRanking.groupByAccount = false
                        3 -> configRanking.groupByCountry = false
                    }
                    // Hiding the close icon keeps the chip from being cleared again until it is
                    // bound anew.
                    chip.isCloseIconVisible = false
                    App.globalComponent(chip.context).preferencesHelper().setDataConfigRanking(configRanking)
                    listener.updateList(configRanking)
                }
            })
        }
    }


    /**
     * Returns the placeholder country label while no filter is set, otherwise the country name
     * looked up from the stored ISO code.
     */
    fun getCountry(context: Context): String {
        // A null filterCountry makes the !! throw a NullPointerException, so the field is expected
        // to be empty rather than null.
        return if (configRanking.filterCountry?.isEmpty()!!) context.getString(R.string.country)
        else Country.getCountryByISO(configRanking.filterCountry).name
    }


    fun onClickChangeFilterByDate(view: View, value: Int) {
        configRanking.filterByDate = value
        saveDataAndRefresh(view.context)
    }


    /**
     * The picker opens only while the label still shows the placeholder, so a chosen country is
     * not replaced by tapping again.
     */
    fun onclickFilter(context: Context, textCountry: TextView) {
        if (textCountry.text == context.getString(R.string.country)) {
            val picker = CountryPicker.newInstance(context.getString(R.string.ranking_filter_by_country))
            picker.setListener { name, code, _, _ ->
                picker.dismiss()
                textCountry.text = name
                configRanking.filterCountry = code
                saveDataAndRefresh(context)
                // Notifies bound views so they re-read the filterCountry property.
                notifyPropertyChanged(BR.filterCountry)
            }
            // The cast throws ClassCastException unless the context is a DeviceConnectActivity.
            picker.show((context as DeviceConnectActivity).supportFragmentManager, "COUNTRY_PICKER")
        }
    }


    fun onClickGroupBy(context: Context) {
        // Skips the save and reload when grouping by country is already on.
        if (!configRanking.groupByCountry) {
            configRanking.groupByCountry = true
            App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
            listener.updateList(configRanking)
        }
    }

    fun onClickGroupByAccount(context: Context) {
        if (!configRanking.groupByAccount) {
            configRanking.groupByAccount = true
            App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
            listener.updateList(configRanking)
        }
    }

    /**
     * Shared by the date, country and remove-filter paths to persist the config before asking the
     * listener to reload.
     */
    private fun saveDataAndRefresh(context: Context) {
        App.globalComponent(context).preferencesHelper().setDataConfigRanking(configRanking)
        listener.updateList(configRanking)
    }

    fun removeFilter(view: View) {
        (view as TextView).text = ""
        configRanking.filterCountry = ""
        saveDataAndRefresh(view.context)
        notifyPropertyChanged(BR.filterCountry)
    }

    fun settingsGroups(context: Context) {
        // The ArrayList constructor copies roomList, so the sheet works on its own list instance.
        val bottomSheet = BottomSheet(ArrayList(configRanking.roomList), listener)
        bottomSheet.show((context as DeviceConnectActivity).supportFragmentManager, bottomSheet.getTag())
    }
}
