/*
 * View model for the battery info screen, exposing an adapter over the row list held by the
 * injected BatteryInfoRequest. Construction starts a one-second main-thread timer that marks row
 * ranges changed, and enables battery data on the service connection. onDestroy stops the timer
 * and disables that data again, so it must be called when the screen goes away. The request's
 * index constants split the rows into sections, which shared turns into text for a share chooser
 * and updateItem uses to refresh single rows.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterInfoBattery
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.request.BatteryInfoRequest
import lorvano.m365dashboard.R
import lorvano.view.model.HeaderInfo
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.BaseObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BatteryInfoVM(val context: Context) : BaseObservable() {

    private val mBatteryInfo: BatteryInfoRequest = App.globalComponent(context).batteryInfo()

    fun getAdapterBatteryInfo(): AdapterInfoBattery {
        return mAdapterBatteryInfo
    }

    /**
     * Must stay below mBatteryInfo, because Kotlin runs initialisers top to bottom and listElement
     * would not yet be set.
     */
    private val mAdapterBatteryInfo = AdapterInfoBattery(mBatteryInfo.listElement)

    private var timerNotification: Disposable? = null
    private var timerLocker: Disposable? = null

    init {
        initRefresh(true)
    }

    private fun initRefresh(aviseService : Boolean = false) {
        timerNotification = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Log.d("BatteryInfoVM", it.message ?: "") }
            .subscribe {
                // The second argument is a count, not an end index: with DEVICE_INFO 0 and
                // HEADER_CONFIG 5, rows 0 to 4 are marked.
                mAdapterBatteryInfo.notifyItemRangeChanged(
                    mBatteryInfo.DEVICE_INFO,
                    mBatteryInfo.HEADER_CONFIG
                )
                mAdapterBatteryInfo.notifyItemRangeChanged(
                    mBatteryInfo.BATERIAHEADER,
                    mBatteryInfo.listElement.size
                )
            }
        // Runs on every refresh start, so resetCells enables battery data again too.
        App.globalComponent(context).serviceConnection().enableDataBattery(true)
    }

    fun shared() {
        val shareOption = arrayOf(context.getString(R.string.scooter), context.getString(R.string.config), context.getString(R.string.battery), context.getString(R.string.inf_bat_Cells))
        // Positions match shareOption and the when branches in generateText, so all three must
        // keep the same order.
        val checkedItems = booleanArrayOf(false, false, false, false)
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.title_shared))
            .setMultiChoiceItems(shareOption, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                var messageShared = ""
                checkedItems.forEachIndexed { index, isShared ->
                    if (isShared)
                        messageShared += generateText(context, index)
                }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, messageShared)
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.select_app)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * subList ends are exclusive, so index 1 takes rows from HEADER_CONFIG up to BATERIAHEADER
     * minus one, and any index above 2 takes HEADER_BATTER_CELLS to the end.
     */
    private fun generateText(context: Context, index: Int): String {
        val listSelected = when (index) {
            0 -> mAdapterBatteryInfo.mItems.subList(
                mBatteryInfo.DEVICE_INFO,
                mBatteryInfo.HEADER_CONFIG
            )
            1 -> mAdapterBatteryInfo.mItems.subList(
                mBatteryInfo.HEADER_CONFIG,
                mBatteryInfo.BATERIAHEADER
            )
            2 -> mAdapterBatteryInfo.mItems.subList(
                mBatteryInfo.BATERIAHEADER,
                mBatteryInfo.HEADER_BATTER_CELLS
            )
            else -> mAdapterBatteryInfo.mItems.subList(
                mBatteryInfo.HEADER_BATTER_CELLS,
                mAdapterBatteryInfo.mItems.size
            )
        }
        var message = ""
        listSelected.forEach { item ->
            message += when (item) {
                is HeaderInfo -> "${context.getString(item.title)} ${item.message} "
                is BatteryInfo -> when {
                    // A switch row prints its isEnable flag, a row with a recovery choice prints
                    // that entry of recovery_element, and the rest print value and description.
                    item.onlySwith -> "${context.getString(item.name)}: ${item.isEnable}"
                    item.recoverySelected != -1 -> "${context.getString(item.name)}: ${context.resources.getStringArray(
                        R.array.recovery_element
                    )[item.recoverySelected]}"
                    else -> "${context.getString(item.name)}: ${item.value} ${item.description}"
                }
                is Cellpack -> "${context.getString(R.string.inf_bat_pack_cells, item.position)}: ${item.value}"
                else -> ""
            }+"\n"
        }
        // Each row ends in a newline and the section gets one more, so chosen sections are split
        // by a blank line.
        return "$message\n"
    }

    fun resetCells() {
        // This stops the one-second refresh and starts it again after the reset.
        timerNotification?.dispose()
        // Refilled from a copy of listElement taken while the timer is stopped.
        mAdapterBatteryInfo.reset(mBatteryInfo.listElement.toList())
        initRefresh()
    }

    fun onDestroy() {
        timerNotification?.dispose()
        timerLocker?.dispose()
        App.globalComponent(context).serviceConnection().enableDataBattery(false)
    }

    fun updateItem(extras: Bundle?){
        // Only the first matching key is handled, so a Bundle with both STATE_LOCK and STATE_LIGHT
        // refreshes just the LOCK row; null or unknown extras change nothing.
        when{
            //Manage change
            extras != null && extras.containsKey("STATE_LOCK") ->
                mAdapterBatteryInfo.updatePosition(mBatteryInfo.LOCK)
            extras != null && extras.containsKey("STATE_CRUISE") ->
                mAdapterBatteryInfo.updatePosition(mBatteryInfo.CRUISE)
            extras != null && extras.containsKey("STATE_LIGHT") ->
                mAdapterBatteryInfo.updatePosition(mBatteryInfo.LIGHT)
            extras != null && extras.containsKey("STATE_RECOVERY") ->
                mAdapterBatteryInfo.updatePosition(mBatteryInfo.RECOVERY)
            extras != null && extras.containsKey("STATE_DIRECT_POWER_CONTROL") ->
                mAdapterBatteryInfo.updatePosition(mBatteryInfo.DIRECT_POWER_CONTROL)
        }
    }
}
