/*
 * Drives the header of the ranking screen by formatting the current user's total and the last
 * winners. It forwards refresh, navigation, sharing and profile edits to
 * RankingFragmentVMListener. Distances are shown in km when unitSpeed is true and are otherwise
 * multiplied by Constants.VALUE_MPH. Group rankings name winners by country instead of by user
 * name. Profile editing either goes to the listener or opens a dialog backed by
 * SettingsProfileRankingVM, whose OK handler runs without the dialog closing on its own.
 */
package lorvano.view.viewmodel.item

import lorvano.config.Constants
import lorvano.helpers.formatter
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.SettingsProfileRankingBinding
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.User
import lorvano.view.util.BottomSheet
import lorvano.view.viewmodel.SettingsProfileRankingVM

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import com.mukesh.countrypicker.Country

import org.jetbrains.anko.selector

class ItemRankingHeaderVM(
    private val isGroup: Boolean,
    val unitSpeed: Boolean,
    @Bindable var positionRanking: Int,
    var positionRankingTotal: String,
    var user: User,
    private val lastRanking: List<User>,
    val filterByDate: Int,
    val listener: RankingFragmentVMListener,
    val customGroupEnable: String
) : BaseObservable(){

    /**
     * The server answers the last winners empty, which gives a blank User for any position, or
     * with all three places.
     */
    fun getPositionRanking(position: Int): User{
        if(lastRanking.isEmpty()) return User()
        return lastRanking[position]
    }


    /**
     * Values 1, 2 and 3 of filterByDate select the yesterday, last week and last month titles; any
     * other value gives an empty title.
     */
    fun getPositionTitleRanking(context: Context) = when(filterByDate) {
        1 -> context.getString(R.string.winners_yesterday)
        2 -> context.getString(R.string.last_week)
        3 -> context.getString(R.string.last_month)
        else -> ""
    }


    val totalKm: String
        get() = if(user.login) { if (!unitSpeed) "${user.km * Constants.VALUE_MPH} m" else "${user.km} km" } else ""

    fun distance(position: Int): String {
        // A winner with zero km, including the blank User returned for an empty list, yields an
        // empty string instead of a name.
        return if(getPositionRanking(position).km > 0) {
            val km = if (!unitSpeed) (getPositionRanking(position).km * Constants.VALUE_MPH).formatter(2) else getPositionRanking(position).km.toString()
            val name: String?
            if(!isGroup){
                name = getPositionRanking(position)?.userName
            }else {
                val country = getPositionRanking(position)?.country
                // Looks up the ISO code to get a display name and falls back to the raw code when
                // the lookup returns null.
                name = Country.getCountryByISO(country)?.name ?: country

            }

            return  "$name($km)"
        } else ""
    }


    fun moveToPosition(userName: String) {
        listener?.moveToPosition(userName)
    }


    fun help(context: Context) {
         AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.ranking_help))
        .setPositiveButton(android.R.string.ok){dialogInterface: DialogInterface, i: Int -> }
        .show()
    }


    fun refresh(context: Context) {
        listener?.refreshData(context)
    }




    fun profilePicker(view: View) {

        if(user.login) {
            view.context.apply {
                val optionsProfile = resources.getStringArray(R.array.option_profile_ranking).toMutableList()

                // When the image contains "#", the second option is dropped and contador becomes
                // 2, so the sum maps choices back to the full list. Without "#", choice 2 opens
                // the country dialog (1+2=3). With "#", choice 1 does (2+1=3). Every other choice
                // goes to the listener with its index in the list as shown.
                var contador = 1
                if(this@ItemRankingHeaderVM.user.image?.contains("#")!!){
                    optionsProfile.removeAt(1)
                    contador = 2
                }

                selector(getString(R.string.ranking_profile), optionsProfile, { _, i ->
                    if(contador + i != 3) listener?.updateProfile(i, this)
                    else updateDataUser(this, true, false)
                })
            }
        }
    }

    fun sharedProfile(context: Context) {
        listener?.sharedInfoProfile(context)
    }

    private fun updateDataUser(
        context: Context,
        updateCountry: Boolean,
        updatePassword: Boolean) {

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<SettingsProfileRankingBinding>(inflater,
            R.layout.settings_profile_ranking, null, false)

        val vm = SettingsProfileRankingVM(
            user,
            updateCountry,
            updatePassword
        )

        // binding variable id of the view model
        binding.setVariable(
            BR.model,
            vm
        )
        val title = if(updateCountry) R.string.country else R.string.change_password

        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(title))
            .setView(binding.root)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok,null)
            .setNegativeButton(android.R.string.cancel, null)

        val dialog = builder.create()
        // The OK button gets no listener at build time, and its click handler is replaced after
        // show. Pressing OK therefore does not dismiss the dialog automatically; it stays open
        // unless vm.onClickOK, which receives it, dismisses it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                vm.onClickOK(context, listener, dialog)
            }
        }
        dialog.show()

    }

    fun onClickScooter(context: Context) {
        val sheet = BottomSheet(user.scooterList.toMutableList(), listener)
        // The context must be a DeviceConnectActivity to reach its fragment manager; the sheet
        // receives a new mutable copy of the scooter list.
        sheet.show((context as DeviceConnectActivity).supportFragmentManager, sheet.tag)
    }
}
