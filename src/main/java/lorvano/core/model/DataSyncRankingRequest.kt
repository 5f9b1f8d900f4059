/*
 * Turns increases in the device's kilometre counter into per-day ranking records while the ranking
 * user is logged in. The first usable reading only sets a baseline and resolves the device serial.
 * Later calls store the growth over that baseline and note that the date needs saving.
 * onExitService then writes the last connection day back to preferences. insertDataOffline credits
 * distance to today, or to the last connection day as offline. A FileWriter, when given, logs each
 * decision.
 */
package lorvano.core.model

import lorvano.App
import lorvano.core.service.database.DatabaseApp
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.timeStampTodayOnlyDate
import lorvano.view.model.Measure
import lorvano.view.model.User
import android.content.Context
import java.io.FileWriter

class DataSyncRankingRequest(val preferencesHelper: PreferencesHelper, private val databaseApp: DatabaseApp) {
    private var user: User = preferencesHelper.dataUserRanking()
    /**
     * Fixed when the object is built, so every non-offline insert uses this day even if the
     * session runs past midnight.
     */
    private var dateNow: Long = timeStampTodayOnlyDate()
    /**
     * Last counter reading already credited, used as the baseline for the next delta.
     */
    private var kmDeviceTempotal = 0
    private var needSaveDate = false
    /**
     * Stays true until a non-empty serial is found, keeping checkData in the baseline branch.
     */
    private var isFirst = true
    var serialDevice : String = ""

    fun checkData(context: Context, kmDevice : Int, mSprintID:Long, fWriter: FileWriter?) {
        fWriter?.append("user.login -> ${user.login} \n")?.flush()
        if (user.login) {
            fWriter?.append("isFirst -> ${isFirst} \n")?.flush()
            fWriter?.append("kmDevice > 0 -> ${kmDevice > 0} \n")?.flush()
            fWriter?.append("serialDevice.isBlank() -> ${serialDevice.isBlank()} \n")?.flush()
            fWriter?.append("serialDevice.isBlank() && kmDevice > 0 -> ${serialDevice.isBlank() && kmDevice > 0} \n")?.flush()
            fWriter?.append("isFirst && kmDevice > 0 && serialDevice.isBlank() && kmDevice > 0-> ${isFirst && kmDevice > 0 && serialDevice.isBlank() && kmDevice > 0}\n")?.flush()
            // If the serial lookup returns empty, only the baseline moves and isFirst stays true,
            // so the next positive reading re-baselines instead of inserting.
            if (isFirst && kmDevice > 0 && serialDevice.isBlank() && kmDevice > 0){
                kmDeviceTempotal = kmDevice
                val serialDeviceAux = App.globalComponent(context).batteryInfo().serialDeviceOnly
                fWriter?.append("serialDeviceAux -> $serialDeviceAux \n")?.flush()
                if (serialDeviceAux.isNotEmpty()){
                    serialDevice = serialDeviceAux
                    isFirst = false
                }
            } else {
                fWriter?.append("kmDevice > kmDeviceTempotal-> ${kmDevice > kmDeviceTempotal}")?.flush()
                // Baseline 120 and reading 125 inserts 5 and moves the baseline to 125. A lower
                // reading inserts nothing and leaves the baseline as it is.
                if (kmDevice > kmDeviceTempotal) {
                    insertData((kmDevice - kmDeviceTempotal), dateNow, idSprint = mSprintID)
                    kmDeviceTempotal = kmDevice
                    if (!needSaveDate) {
                        needSaveDate = true
                    }
                }
            }
        }
    }

    /**
     * Adds dataUpdate km to the record for date and isOffline, creating it for the current serial
     * when none exists. Nothing is written while the serial is still empty.
     */
    private fun insertData(dataUpdate: Int,  date: Long, isOffline: Boolean = false, idSprint: Long=-1) {
        if (serialDevice.isEmpty()) {
            return
        }
        val dataRankingDAO = databaseApp.dataRankingDAO()
        // Power falls back to -1 when the sprint has no efficiency.
        val efficiency = databaseApp.sprintValueDAO().getEfficiency(idSprint) ?: -1
        val data = databaseApp.dataRankingDAO()
            .getDataRankingForDayOffline(date, isOffline) ?: Measure(serialDevice = serialDevice)
        data.km += dataUpdate
        data.firstkm = isOffline
        data.power = efficiency
        // An id of 0 marks a record not yet stored, so it is saved rather than updated.
        if (data.id == 0L) {
            dataRankingDAO.save(data)
        } else {
            dataRankingDAO.update(data)
        }
    }

    fun onExitService(isConnected:Boolean) {
        if (user.login && needSaveDate && isConnected) {
            // the stored account, which a login during the session wrote after this copy was read
            user = preferencesHelper.dataUserRanking()
            user.lastConnection = timeStampTodayOnlyDate()
            preferencesHelper.setDataUserRanking(user)
        }
    }

    fun enableConfig(isEnable: Boolean) {
        // Changes only this in-memory copy and leaves the stored preferences untouched.
        user.login = isEnable
    }

    /**
     * Without needRemove this does nothing.
     */
    fun restartCount(needRemove : Boolean = false){
        if (needRemove){
            databaseApp.dataRankingDAO().deleteAllMeasure()
        }
    }

    fun insertDataOffline(distanceNotSaveOnDatabase: Int) {
        if (user.login) {
            if (distanceNotSaveOnDatabase > 0) {
                // Distance goes to today's record when the last connection was today, otherwise to
                // the last connection day, flagged offline.
                if (user.lastConnection == timeStampTodayOnlyDate()) {
                    insertData(distanceNotSaveOnDatabase, dateNow)
                } else {
                    insertData(distanceNotSaveOnDatabase, user.lastConnection, true)
                }
            }
        }
    }
}
