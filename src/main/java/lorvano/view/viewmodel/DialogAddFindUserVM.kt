/*
 * View model for a dialog that searches either users to add to a room or rooms to join, and shows
 * the results as suggestions in an AdapterUserChip bound to an AutoCompleteTextView. onTextChanged
 * stores the typed text and, unless a room is being created, cancels any request still running
 * before it starts a new one: findUsersByRoom when dialog is null, findRoom otherwise. Each
 * response passes through adapterItems, which drops names already shown as chips and notifies the
 * binding. The companion binding adapter wires the text view: in room mode a picked item asks to
 * join that room and saves it, and in user mode it adds a removable chip and records the name in
 * lisUsersAdd.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterUserChip
import lorvano.core.service.APIService
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.model.Room
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.childrenSequence

class DialogAddFindUserVM(
    context: Context,
    private val nameRoom: String,
    val listener: RankingFragmentVMListener? = null,
    val createRoom: Boolean = false,
    val searchRoom: Boolean = false
) : BaseObservable() {

    private val apiService: APIService = App.globalComponent(context).apiService
    /**
     * The token is read once at construction and reused for every search this view model sends.
     */
    private val token = App.globalComponent(context).preferencesHelper().dataUserRanking().token
    var privateGroup: Boolean = false
    /**
     * Keeps the last typed text even in create-room mode, where no search runs.
     */
    var textEditext = ""
    /**
     * Names picked as chips; the binding adapter adds to it on selection and removes from it when
     * a chip's close icon is tapped.
     */
    var lisUsersAdd = mutableListOf<String>()
    @Bindable
    var adapter = AdapterUserChip(context, mutableListOf())
    private var disposeRequest: Disposable? = null
    /**
     * Its presence switches the searches from users in nameRoom to rooms.
     */
    var dialog: Dialog? = null

    fun onTextChanged(likeName: CharSequence, chipGroup: ChipGroup, createRoom: Boolean) {

        textEditext = likeName.toString()
        // In create-room mode only the text is kept and no search is sent.
        if (createRoom) return

        // Cancelling the previous request keeps a slower, older response from replacing
        // suggestions for newer text.
        disposeRequest?.dispose()

        disposeRequest = if (dialog == null)
            apiService.findUsersByRoom(token, nameRoom, likeName.toString()).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    adapterItems(chipGroup, it)
                }, {
                    Log.d("error", Log.getStackTraceString(it))
                    // On failure the suggestions are emptied rather than left showing results for
                    // older text.
                    adapterItems(chipGroup, mutableListOf())
                }
            )
        else
                apiService.findRoom(token, likeName.toString()).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        adapterItems(chipGroup, it)
                    }, {
                        Log.d("error", Log.getStackTraceString(it))
                        adapterItems(chipGroup, mutableListOf())
                    }
                )
    }

    /**
     * Replaces the adapter's contents with the response, leaving out entries equal to the text of
     * chips already in the group; the passed list itself is modified.
     */
    private fun adapterItems(chipGroup: ChipGroup, listUsers: MutableList<String>) {

        adapter.listUsers.clear()
        val list = chipGroup.childrenSequence().map {
            (it as Chip).text
        }.toList()
        listUsers.removeAll(list)
        adapter.listUsers.addAll(listUsers)
        // This reruns the binding adapter, which finds the same adapter instance and only calls
        // updateList.
        notifyPropertyChanged(BR.adapter)
    }

    fun infoPrivateGroup(context: Context) {
        AlertDialog.Builder(context).setMessage(context.getString(R.string.group_ranking_info_private_group))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * True only when searchRoom is set and createRoom is not.
     */
    fun isCreatrGroup(): Boolean {
        return searchRoom && !createRoom
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            "bind:adapterAutoComplete",
            "bind:chipgroup",
            "bind:list",
            "bind:dialogfindroom",
            "bind:listener"
        )
        fun adapter(
            autoCompleteTextView: AutoCompleteTextView,
            adapterUserChip: AdapterUserChip,
            chipGroup: ChipGroup,
            lisUsersAdd: MutableList<String>,
            dialogFindRoom: Dialog?,
            listener: RankingFragmentVMListener?
        ) {
            // Binding adapters run again on every rebind. Set up the view when its model brings a
            // new adapter, as a dialog reusing the view does; after that, just refresh it.
            if (autoCompleteTextView.adapter !== adapterUserChip) {
                // Suggestions appear only after at least two characters are typed.
                autoCompleteTextView.threshold = 2
                autoCompleteTextView.setAdapter(adapterUserChip)
                autoCompleteTextView.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        dialogFindRoom?.let {
                            // The position indexes the adapter's list as it stands at the moment
                            // of the click.
                            val user = adapterUserChip.listUsers[position]
                            AlertDialog.Builder(autoCompleteTextView.context).setTitle(
                                autoCompleteTextView.context.getString(
                                    R.string.group_ranking_query_join_group,
                                    user
                                )
                            ).setCancelable(false)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    val context = autoCompleteTextView.context
                                    App.globalComponent(context).apply {
                                        // Adds the signed-in user, by stored userName, as the only
                                        // member of the chosen room.
                                        apiService.addUserOnRoom(
                                            preferencesHelper().dataUserRanking().token, user,
                                            listOf(preferencesHelper().dataUserRanking().userName)
                                        ).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                                {
                                                    val data = preferencesHelper().dataConfigRanking()
                                                    // The room list is copied, extended with the
                                                    // returned room and reassigned, then saved by the
                                                    // next call.
                                                    data.roomList = data.roomList.toMutableList().apply { add(Room(it, false)) }.toList()
                                                    preferencesHelper().setDataConfigRanking(data)
                                                    Toast.makeText(autoCompleteTextView.context,
                                                        autoCompleteTextView.context.getString(R.string.group_ranking_join_group, user), Toast.LENGTH_LONG).show()
                                                    listener?.updateList(data)
                                                },
                                                {
                                                    Log.d("error", Log.getStackTraceString(it))
                                                }
                                            )
                                        // Dismissal happens right after subscribing, so the
                                        // success callback runs after the dialog is already
                                        // closed.
                                        dialogFindRoom.dismiss()
                                    }
                                }.setNegativeButton(android.R.string.cancel) { _, _ ->
                                    autoCompleteTextView.setText("")
                                }.show()
                        } ?: run {
                            val chip = LayoutInflater.from(autoCompleteTextView.context)
                                .inflate(R.layout.item_chip, null) as Chip
                            chip.text = adapterUserChip.listUsers[position]
                            chip.isCloseIconVisible = true
                            // Removing both the view and the name keeps the chip group and
                            // lisUsersAdd in step.
                            chip.setOnCloseIconClickListener {
                                chipGroup.removeView(it)
                                val chipText = (it as Chip).text
                                lisUsersAdd.remove(chipText)
                            }
                            lisUsersAdd.add(adapterUserChip.listUsers[position])
                            chipGroup.addView(chip)
                            // Clearing the field gets it ready for the next name.
                            autoCompleteTextView.setText("")
                        }
                    }
            } else adapterUserChip.updateList()
        }
    }
}
