/*
 * Feeds a RecyclerView with a mixed list: a User profile row at index 0, a ConfigRanking filter
 * row at index 1, an optional Long timer row at index 2 when filterByDate is 1, then UserRanking
 * rows. setList rebuilds both listRanking (what is shown) and filterRanking (the full copy), and
 * filter narrows filterRanking by user name into listRanking on the main thread. getItemViewType
 * picks a holder from each element's runtime type, and onBindViewHolder wraps the element in an
 * item view model through data binding. Ranks shown for users come from their index in
 * filterRanking minus the header rows.
 */
package lorvano.adapter

import lorvano.App
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemFilterRankingBinding
import lorvano.m365dashboard.databinding.ItemProfileRankingBinding
import lorvano.m365dashboard.databinding.ItemRankingBinding
import lorvano.m365dashboard.databinding.ItemTimerRankingBinding
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.Room
import lorvano.view.model.RoomRanking
import lorvano.view.model.User
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.item.ItemFilterVM
import lorvano.view.viewmodel.item.ItemRankingHeaderVM
import lorvano.view.viewmodel.item.ItemRankingItemVM
import lorvano.view.viewmodel.item.ItemTimerRankingVM

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AdapterRanking(val context: Context, val listener: RankingFragmentVMListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so a later change to the preference only shows in a new adapter.
     */
    private val unitSpeed: Boolean = App.globalComponent(context).preferencesHelper().unitSpeed()


    /**
     * View type codes; CONFIGRANKING also doubles as the fixed index of the config row when
     * binding ranking rows.
     */
    private var PROFILE = 0
    private val CONFIGRANKING = 1
    private val RANKING = 2
    private val TIMER = 3

    /**
     * Previous ranking, handed to the profile header view model.
     */
    private var lastRanking:List<User> = emptyList()
    /**
     * Every row from the last setList; filter searches this list so hidden rows come back when the
     * query shrinks.
     */
    private var filterRanking: MutableList<Any> = mutableListOf()
    var listRanking: MutableList<Any> = mutableListOf()
    /**
     * Last search text; setList reapplies it when it is not empty.
     */
    var filter: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            CONFIGRANKING -> ItemFilter(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_ranking, parent, false
                )
            )
            TIMER -> ItemTimer(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_timer_ranking, parent, false
                )
            )
            RANKING -> ItemRanking(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ranking, parent, false
                )
            )
            PROFILE -> ItemRankingProfile(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_profile_ranking, parent, false
                )
            )
            else -> ItemRanking(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ranking, parent, false
                )
            )

        }
    }

    /**
     * Any element that is not a User, ConfigRanking or Long, which includes each UserRanking, is
     * bound as RANKING.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listRanking[position]
        return when {
            item is User -> PROFILE
            item is ConfigRanking -> CONFIGRANKING
            item is Long -> TIMER
            else -> RANKING
        }
    }

    override fun getItemCount(): Int {
        return listRanking.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemRankingProfile) {
            val user = listRanking[position] as User
            val total = filterRanking.count { it is UserRanking }
            val config = listRanking[1] as ConfigRanking
            // Finds the profile user's own ranking row by name in the full list, or -1 when the
            // user is not ranked.
            var pos = filterRanking.indexOfFirst { it is UserRanking && it.userName == user.userName }

            // skip the header rows (profile, filter and optional timer)
            if(pos > 0) {
                // Example: with the timer row the first UserRanking sits at index 3 and 3 - 2
                // gives 1; without it the first sits at index 2 and 2 - 1 gives 1, so pos is a
                // 1-based rank while -1 is left unchanged.
                if (config.filterByDate == 1) {
                    pos -= 2
                }else{
                    pos -= 1
                }
            }
            val filterCountry = config.groupByCountry
            // Group label is the name of the first room whose roomRanking is enabled, or an empty
            // string once the room list is empty, as after logout.
            val group = if(config.roomList.isNotEmpty()){
                config.roomList.first { it.roomRanking.enable }.roomRanking.name
            }else{""}
            val filterByDate = (listRanking.firstOrNull { it is ConfigRanking } as ConfigRanking).filterByDate
            // 25 is the binding variable id of the item view model
            holder.mBinding.setVariable(BR.model,
                ItemRankingHeaderVM(
                    filterCountry,
                    unitSpeed,
                    pos,
                    "$pos/$total",
                    listRanking[position] as User,
                    lastRanking,
                    filterByDate,
                    listener,
                    group
                )
            )
            // Applies the new model at once so a recycled view is drawn with this row's data.
            holder.mBinding.executePendingBindings()

        }else if (holder is ItemFilter) {
            val config = listRanking[position] as ConfigRanking
            holder.mBinding.setVariable(BR.model, ItemFilterVM(config,listener))
            holder.mBinding.executePendingBindings()
        } else if (holder is ItemRanking) {

            // Number of header rows before the first UserRanking, minus one, so ranks start at 1.
            val add = if(listRanking[2] is Long){
                2
            }else{
                1
            }
            val config = listRanking[CONFIGRANKING] as ConfigRanking
            // Identity lookup in the unfiltered list keeps the full-list rank even while a search
            // hides other rows.
            val pos = filterRanking.indexOfFirst { it === listRanking[position] } - add

            holder.mBinding.setVariable(BR.model, ItemRankingItemVM(config,unitSpeed,pos,listRanking[position] as UserRanking,holder))
            holder.mBinding.executePendingBindings()
        }else if(holder is ItemTimer){
            holder.mBinding.setVariable(BR.model, ItemTimerRankingVM())
            holder.mBinding.executePendingBindings()

        }else{
            TODO("No deberia pasar por aqui")
        }
    }


    class ItemRankingProfile(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemProfileRankingBinding = DataBindingUtil.bind(itemView)!!
    }
    class ItemFilter(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemFilterRankingBinding = DataBindingUtil.bind(itemView)!!
    }
    class ItemTimer(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemTimerRankingBinding = DataBindingUtil.bind(itemView)!!
    }
    class ItemRanking(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemRankingBinding = DataBindingUtil.bind(itemView)!!
    }

    /**
     * Order matters: profile and config first, then the timer marker, then rankings, matching the
     * fixed indexes used when binding.
     */
    fun setList(listScooter: BasicDataRanking) {
            listRanking.clear()
            filterRanking.clear()

            listRanking.add(listScooter.user)
            listRanking.add(listScooter.configRanking)

            val rooms = listScooter.configRanking.roomList.toMutableList()
            // Prepends a general room to the passed config's room list; its third RoomRanking
            // argument is true only when no existing room is enabled.
            rooms.add(0, Room(RoomRanking(context.getString(R.string.general),"",!listScooter.configRanking.roomList.any { it.roomRanking.enable },true),false))
            listScooter.configRanking.roomList = rooms
            if(listScooter.configRanking.filterByDate == 1){
                listRanking.add(0L)
            }
            listRanking.addAll(listScooter.listRanking)
            // A separate copy, so filter can later replace listRanking without losing rows.
            filterRanking  = listRanking.toMutableList()
            lastRanking = listScooter.lastRanking
            if(filter.isEmpty()){
                notifyDataSetChanged()
            }else{
                filter(filter)
            }

    }

    /**
     * Header rows always survive the search; only UserRanking rows are matched by name, ignoring
     * case.
     */
    fun filter(charSequence: CharSequence) {
        // The map step runs on the calling thread, since nothing here moves it off it; only the
        // result is delivered on the main thread.
        Observable.just(charSequence)
            .map {
                filter = charSequence.toString()

                if (it.isEmpty())
                    // An empty query hands back filterRanking itself, so both fields then point to
                    // the same list until the next setList.
                    filterRanking
                else
                    filterRanking
                        .filter {
                            (it is UserRanking && it.userName.toLowerCase().contains(charSequence, ignoreCase = true)) || it is User || it is Long || it is ConfigRanking
                        }
                        .toMutableList()

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listRanking = it
                notifyDataSetChanged()
            }, {

            })
    }


    /**
     * Replaces the profile row and empties the room list, then refreshes the first three
     * positions: profile, filter and the row after them.
     */
    fun logout(user: User) {
        listRanking[0] = user
        (listRanking[1] as ConfigRanking).roomList = emptyList()

        this.notifyItemRangeChanged(0,3)

    }
}
