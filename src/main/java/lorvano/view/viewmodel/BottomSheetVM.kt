/*
 * Backs a bottom sheet that shows either rooms or scooters in one AdapterGroupRanking, and opens
 * dialogs to add users to a room, find a room, create a room or leave one. A single lazily
 * inflated DialogAddFindRoomBinding is reused by addUser, newRoom and newRoomExist, while
 * searchRoom inflates its own. Changes to the room selection or membership are saved in
 * preferencesHelper's ranking config, passed to listener.updateList, and shown by notifying the
 * adapter of changed or removed positions. Network calls run on the io scheduler and deliver
 * results on the main thread.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterGroupRanking
import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.DialogAddFindRoomBinding
import lorvano.view.model.Room
import lorvano.view.model.Scooter
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BottomSheetVM(context: Context, list: List<Any>, val listener: RankingFragmentVMListener, internal val bottomSheetListener: BottomSheetListener) : BaseObservable() {

    /**
     * Because one view is reused across dialogs, addUser and newRoom detach its root from any
     * earlier parent before setting it as a dialog view, since a view can have only one parent.
     */
    internal val binding: DialogAddFindRoomBinding by lazy {
        DataBindingUtil.inflate<DialogAddFindRoomBinding>(LayoutInflater.from(context), R.layout.dialog_add_find_room, null, false)
    }

    /**
     * Stays true only when the list passed in holds at least one Room.
     */
    var isVisibleChips = true

    @Bindable
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    var dialogCreateRoom: AlertDialog? = null

    init {

        // Any room in the list means a group list; otherwise the list holds scooters and no chips are shown
        if (list.any { it is Room }) {
            // Every element must be a Room here, or the cast throws; an empty list takes the
            // scooter branch.
            val listRoom = list.map { it as Room }.toList()
            adapter = AdapterGroupRanking(listRoom, bottomSheetListener)
        } else {
            isVisibleChips = false
            val listScooter = list.map { it as Scooter }.toList()
            adapter = AdapterGroupRanking(listScooter, bottomSheetListener)
        }
    }

    fun addUser(room: Room, context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        // A new DialogAddFindUserVM named after the room is made on each call, so users collected
        // in an earlier dialog are not carried over.
        binding.model = DialogAddFindUserVM(context, room.roomRanking.name)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        builder.setTitle(context.getString(R.string.group_ranking_user_from_group, room.roomRanking.name))
                .setView(binding.root)
                .setCancelable(false).setPositiveButton(android.R.string.ok, { di, i ->
                    App.globalComponent(context).let {
                        // Sends the token, the room name and the collected users, or an empty list
                        // when the model is null; success asks the listener to refresh and failure
                        // is only logged.
                        it.apiService.addUserOnRoom(
                                it.preferencesHelper().dataUserRanking().token,
                                room.roomRanking.name,
                                binding.model?.lisUsersAdd?.toList() ?: emptyList())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ roomRanking ->
                                    listener.refreshData(context)
                                }, { error ->
                                    Log.d("error", Log.getStackTraceString(error))
                                })
                    }


                }).setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    fun changeSelected(room: Room, context: Context) {
        // Selection is held as the enable flag on each room: the first enabled room is cleared and
        // redrawn, then the given room is enabled and redrawn.
        val listRoom = (adapter as AdapterGroupRanking).listRoom

        val list = listRoom.map { it as Room }

        // If no room is enabled yet, there is no old selection to clear.
        val selected = list.firstOrNull { it.roomRanking.enable }
        if (selected != null) {
            val indexOld = list.indexOf(selected)
            selected.roomRanking.enable = false

            adapter.notifyItemChanged(indexOld)
        }

        room.roomRanking.enable = true
        val index = list.indexOf(room)

        adapter.notifyItemChanged(index)

        // Saves the list with the new flags as the stored room list, then reads the config again,
        // sets the same list and passes it to listener.updateList.
        App.globalComponent(context).let {
            val data = it.preferencesHelper().dataConfigRanking()
            data.roomList = list
            it.preferencesHelper().setDataConfigRanking(data)

            val dataConfigRanking = it.preferencesHelper().dataConfigRanking()
            dataConfigRanking.roomList = list
            listener.updateList(dataConfigRanking)


        }

    }

    fun searchRoom(context: Context) {

        // Without a login, isLogin shows a toast and no dialog opens.
        if (!isLogin(context)) return

        // A separate binding from the shared one; the dialog returned by show() is stored on the
        // model.
        val binding = DataBindingUtil.inflate<DialogAddFindRoomBinding>(LayoutInflater.from(context), R.layout.dialog_add_find_room, null, false)
        binding.model = DialogAddFindUserVM(context, "", listener, searchRoom = true)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        builder.setTitle(context.getString(R.string.group_ranking_find_group))
                .setView(binding.root)
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)

        binding.model?.dialog = builder.show()
    }

    fun newRoomExist(context: Context) {
        // Sets the error on the shared binding's name field, so it shows in the create-room dialog
        // while that dialog holds this view.
        binding.mainTagAutoCompleteTextView.error = context.getString(R.string.group_ranking_group_exists)
    }

    fun newRoom(context: Context) {


        if (!isLogin(context)) return

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        // createRoom mode; the root is detached below before it is placed in the new dialog.
        binding.model = DialogAddFindUserVM(context, "", listener, createRoom = true)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)

        // The positive button gets no listener here; the real click handler is set once the dialog
        // shows, so a rejected name does not close the dialog the way a builder listener would.
        val dialog = builder.setTitle(context.getString(R.string.group_ranking_create_group))
                .setView(binding.root)
                .setCancelable(false)

                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create()

        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                // Names of three characters or fewer are rejected: "abc" (length 3) shows the
                // error with 4 as the minimum, while "abcd" passes.
                if (binding.model!!.textEditext.length <= 3) {
                    binding.mainTagAutoCompleteTextView.error = context.getString(R.string.ranking_error_min_pasword, 4)
                    return@setOnClickListener
                }


                // An unchecked box passes true. The dialog is not closed here and stays reachable
                // through dialogCreateRoom.
                listener.newGroup(binding.model!!.textEditext, bottomSheetListener, !binding.checkBox.isChecked, binding.root.context)

            }
        }

        // Kept so that code outside this method can reach the open create-room dialog.
        dialogCreateRoom = dialog

        dialog.show()


    }

    /**
     * Reads the login flag from the stored ranking user and shows a long toast when it is false.
     */
    private fun isLogin(context: Context): Boolean {

        if (!App.globalComponent(context).preferencesHelper().dataUserRanking().login) {
            Toast.makeText(context, context.getString(R.string.need_login), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    fun exitGroup(room: Room, context: Context) {
        // The adapter's room list is captured before the dialog opens and is used later only to
        // find the removed position.
        val listRoom = (adapter as AdapterGroupRanking).listRoom

        AlertDialog.Builder(context).setTitle(context.getString(R.string.group_ranking_exit_group_question))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { di, i ->
                    App.globalComponent(context).let { globalComponent ->
                        globalComponent.apiService.exitRoom(globalComponent.preferencesHelper().dataUserRanking().token, room.roomRanking.name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                    // Rebuilds the stored room list without any room of the same
                                    // name, saves it and passes the saved config to
                                    // listener.updateList.
                                    val list = ArrayList<Room>()

                                    globalComponent.preferencesHelper().dataConfigRanking().roomList.forEach {
                                        if (it.roomRanking.name != room.roomRanking.name) {
                                            list.add(it)
                                        }
                                    }

                                    globalComponent.preferencesHelper().dataConfigRanking().let { data ->
                                        data.roomList = list
                                        globalComponent.preferencesHelper().setDataConfigRanking(data)
                                    }
                                    listener.updateList(globalComponent.preferencesHelper().dataConfigRanking())

                                    // listRoom itself is not changed here; only the adapter is
                                    // told about a removal at the room's position.
                                    listRoom.indexOf(room).let {
                                        adapter.notifyItemRemoved(it)
                                    }

                                }, {
                                    Log.d("error", Log.getStackTraceString(it))
                                })
                    }

                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()

    }

    /**
     * Delegates straight to the listener, as the success path of addUser does.
     */
    fun refreshData(context: Context) {
        listener.refreshData(context)
    }

}
