/*
 * Drives the ranking screen: it holds the loading and connection-error flags the layout binds to,
 * and it owns the AdapterRanking that shows the user and the ranking rows. On creation it shows
 * the stored user, then initialData either uploads the device's serial, total km and stored
 * measures through updateKm, or falls back to getBaseData. Every ranking reply goes through the
 * callback built by baseResponseRequest. That callback refills the adapter, deletes the stored
 * measures and may offer to add the scooter or restore its km. Profile image upload and delete,
 * profile sharing and group creation go through apiService, and the results are written back into
 * preferences and the adapter.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterRanking
import lorvano.config.component.GlobalComponent
import lorvano.core.service.APIService
import lorvano.core.service.database.DatabaseApp
import lorvano.helpers.sendFile
import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.Scooter
import lorvano.view.model.User
import lorvano.view.model.UserRanking

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.nio.channels.FileChannel
import java.util.Date

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Also acts as the adapter's listener: the adapter gets this instance, so updateList,
 * moveToPosition, refreshData, updateProfile, sharedInfoProfile and newGroup are called from the
 * list's rows.
 */
class RankingFragmentVM(
    context: Context
    , val isOffLineMode: Boolean
    , private val listenerRankingFragment: RankingFragmentListener
) : BaseObservable(), RankingFragmentVMListener {

    private var disposeRequest: Disposable? = null
    @get:Bindable
    var errorConnection: Boolean = false

    @get:Bindable
    var timeoutSocket: Boolean = false

    /**
     * Source of the battery info, preferences, database and service connection that the methods
     * below read each time they run.
     */
    internal val globalComponent: GlobalComponent = App.globalComponent(context)
    internal val apiService: APIService = globalComponent.apiService

    /**
     * Starts from the stored configuration. loginData replaces it and saves it; updateList
     * replaces it only in memory.
     */
    private var dataConfig: ConfigRanking = globalComponent.preferencesHelper().dataConfigRanking()

    /**
     * Read once at construction, so initialData does not see connection changes made after this
     * view model was created.
     */
    private val isConnected: Boolean = globalComponent.serviceConnection().isConnected()
    var dataUserRanking: User = globalComponent.preferencesHelper().dataUserRanking()
    var database: DatabaseApp = globalComponent.databaseService()
    /**
     * Stays empty until initialData reads the serial. Until then getBaseData and deleteMeasures
     * send an empty serial.
     */
    internal var serialDevice: String = ""
    /**
     * A full-screen, title-less, transparent dialog shown while addScooter or restoreKM runs, so
     * the screen cannot be used until doOnTerminate dismisses it.
     */
    internal val dialogTransparent: Dialog by lazy {
        Dialog(context, android.R.style.Theme_Black).apply {
            val layoutInflaterAndroid = LayoutInflater.from(context)
            val view = layoutInflaterAndroid.inflate(R.layout.remove_border, null)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.color.transparent)
            setContentView(view)
        }
    }
    /**
     * Starts true because initialData begins loading as soon as the object is built.
     */
    @get:Bindable
    var visibleLoading: Boolean = true


    @get:Bindable
    val adapterRanking: AdapterRanking = AdapterRanking(context, this)

    /**
     * Lazy so that it can capture the constructor's context. It has no BottomSheetListener, so its
     * dismissDialog and newRoomExist calls do nothing. getBaseData and initialData share it.
     */
    private val baseDataRequest: Callback<BasicDataRanking> by lazy {
        baseResponseRequest(context = context)
    }

    /**
     * The adapter first shows the stored user so the screen has content before any request
     * returns.
     */
    init {
        adapterRanking.setList(BasicDataRanking(dataUserRanking))
        initialData(context)
    }

    /**
     * Chooses the request. Not logged in: plain base data. Logged in, not in offline mode and
     * connected: upload km and measures. Any other case, or a missing serial or km: a toast and
     * then base data.
     */
    fun initialData(context: Context) {
        changeLoading(true)
        if (!dataUserRanking.login) {
            getBaseData()
        } else if (!isOffLineMode && isConnected) {
            // Only the first 14 characters of the serial are sent. A shorter value makes substring
            // throw, which shows a toast and loads base data without uploading anything.
            val dataserial: String = try {
                val dataSerial = globalComponent
                    .batteryInfo().listElement[globalComponent.batteryInfo().SERIAL_DEVICE].let { (it as lorvano.core.model.BatteryInfo).value }
                dataSerial.substring(0, 14)
            } catch (e: StringIndexOutOfBoundsException) {
                messageNoUpdate(context, R.string.ranking_number_serial_loading)
                return
            }
            serialDevice = dataserial
            // Only exceptions thrown while this chain is being built are caught here. The database
            // query and the request run later on other threads.
            try {
                val kmDevice = globalComponent
                    .batteryInfo().totalkm
                // With zero km there is nothing to rank, so the upload is skipped and only base
                // data is loaded.
                if (kmDevice == 0) {
                    messageNoUpdate(context, R.string.ranking_error_nokm)
                    return
                }
                // The measures are read on the io scheduler. The request is then enqueued from the
                // main thread with the list of measures.
                Observable.just(database)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // A null result from the DAO becomes an empty list, so updateKm always
                        // receives a list.
                        database.dataRankingDAO().getAllData(dataserial) ?: emptyList()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The room token is the token of the first room whose ranking is enabled,
                        // or an empty string when no room is enabled.
                        apiService.updateKm(
                            dataUserRanking.token
                            , dataUserRanking.userName
                            , dataserial
                            , kmDevice
                            , dataConfig.filterCountry
                            , dataConfig.filterByDate
                            , dataConfig.roomList.find { room -> room.roomRanking.enable }?.roomRanking?.token
                                ?: ""
                            , it)
                            .enqueue(baseDataRequest)
                    }
            } catch (e: NumberFormatException) {
                // Reached when reading totalkm or building the request throws
                // NumberFormatException. Like the other error paths, it ends in getBaseData.
                messageNoUpdate(context, R.string.ranking_totalkm_loading)
            }
        } else {
            messageNoUpdate(context, R.string.ranking_error_is_need_online)
        }

    }

    /**
     * Builds the Retrofit callback for ranking replies. listener is the bottom sheet that started
     * the request, or null for screen loads. context is used for toasts and dialogs.
     */
    private fun baseResponseRequest(listener: BottomSheetListener? = null, context: Context): Callback<BasicDataRanking> {
        return object : retrofit2.Callback<BasicDataRanking> {
            override fun onResponse(call: Call<BasicDataRanking>, response: Response<BasicDataRanking>) {
                // Codes 203 and 208 fall in the 2xx range, so they are handled in this branch
                // after the list is shown. Error codes other than 409 only turn the loading
                // indicator off.
                if (response.isSuccessful) {
                    // The server's user object takes the local login flag, so loading a list never
                    // changes the login state.
                    response.body()?.let {
                        it.user.login = dataUserRanking.login
                        adapterRanking.setList(it)
                        changeLoading(false)
                        changeNoConnection(isError = false, errorForNoInternet = false)
                    } ?: Toast.makeText(context, context.getString(R.string.ranking_error_update), Toast.LENGTH_SHORT).show()

                    // The measures are deleted after every successful reply, even when the body is
                    // empty, because the upload has been accepted.
                    listener?.dismissDialog(context)
                    deleteMeasures(serialDevice)
                    // 208: the server offers to add this scooter to the account
                    if (response.code() == 208) {
                        // If the user confirms, addScooter sends the serial, the current km, 0 and
                        // the device name, with the transparent dialog shown until the call ends.
                        val onAddScooterConfirmed = DialogInterface.OnClickListener { _, _ ->
                            dialogTransparent.show()
                            apiService.addScooter(
                                dataUserRanking.token
                                , serialDevice
                                , globalComponent
                                    .batteryInfo().totalkm
                                , 0, globalComponent
                                    .batteryInfo().deviceName
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate {
                                    dialogTransparent.dismiss()
                                }.subscribe(
                                    { scooter: Scooter ->
                                        // The stored user holds the sheet's renames and deletions.
                                        dataUserRanking = globalComponent.preferencesHelper().dataUserRanking()
                                        // The new scooter is appended to the reloaded user, which
                                        // is saved. It is also appended to the User at adapter
                                        // position 0, and that item must be a User or the cast
                                        // throws.
                                        dataUserRanking.scooterList = dataUserRanking.scooterList
                                            .toMutableList().apply { add(scooter) }.toList()
                                        globalComponent
                                            .preferencesHelper()
                                            .setDataUserRanking(dataUserRanking)
                                        with(adapterRanking.listRanking[0] as User) {
                                            scooterList = scooterList.toMutableList().apply { add(scooter) }.toList()
                                        }
                                    }
                                    , { error: Throwable ->
                                        Toast.makeText(context, (context.getText(R.string.error_unknow).toString() + " \n " + error.message), Toast.LENGTH_SHORT).show()
                                    }
                                )
                        }
                        // The dialog cannot be dismissed. Cancel does nothing, and only OK runs
                        // the request.
                        alertWithAction(context, context.getString(R.string.ranking_add_scooter, dataUserRanking.userName), onAddScooterConfirmed)
                    } else if (response.code() == 203) {
                        // 203: the server offers to restore the km stored for this scooter
                        val onRestoreKmConfirmed = DialogInterface.OnClickListener { _, _ ->
                            dialogTransparent.show()
                            // On confirmation the current total km is sent for the serial. A true
                            // result shows the fix string and false shows the unknown-error
                            // string.
                            apiService.restoreKM(dataUserRanking.token, serialDevice, globalComponent.batteryInfo().totalkm)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate {
                                    dialogTransparent.dismiss()
                                }.subscribe(
                                    { restored: Boolean ->
                                        Toast.makeText(context, context.getString(if (restored) R.string.fix else R.string.error_unknow), Toast.LENGTH_SHORT).show()
                                    }
                                    , { error: Throwable ->
                                        Toast.makeText(context, (context.getText(R.string.error_unknow).toString() + " \n " + error.message), Toast.LENGTH_SHORT).show()
                                    })
                        }

                        alertWithAction(context, context.getString(R.string.restore_km_server), onRestoreKmConfirmed)
                    }
                } else if (response.code() == 409) {
                    // Code 409 is reported only to a bottom sheet. Screen loads have no listener
                    // and just stop loading.
                    listener?.newRoomExist(context)
                }

                // Runs for every reply, so the spinner also stops when the body is empty or the
                // code is not handled.
                changeLoading(false)
            }

            override fun onFailure(call: Call<BasicDataRanking>, error: Throwable) {
                Log.d("Ranking", Log.getStackTraceString(error))
                // Network failures are mapped to the error flags in errorResponse, and the sheet's
                // dialog is closed.
                errorResponse(error, listener, context)
            }

        }
    }

    /**
     * Shows a non-cancelable confirmation. Only the positive button carries an action.
     */
    internal fun alertWithAction(context: Context, message: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false).show()
    }

    /**
     * Deletes the stored measures for the serial on the io scheduler and ignores the result. It is
     * called after every successful ranking reply.
     */
    internal fun deleteMeasures(serialDevice: String) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .map {
                database.dataRankingDAO()
                    .deleteMeasureByWhere(serialDevice)
            }.subscribe()
    }

    /**
     * Explains why km was not uploaded, then still loads base data so the list is refreshed.
     */
    private fun messageNoUpdate(context: Context, message: Int) {
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
        getBaseData()
    }

    /**
     * Loads the ranking without uploading measures. It sends the current config's filters and
     * grouping and the token of the first enabled room, or an empty string.
     */
    private fun getBaseData() {
        listenerRankingFragment.stopAnimation()
        this.apiService
            .getBasicData(
                dataUserRanking.token
                , dataUserRanking.userName
                , globalComponent.batteryInfo().totalkm
                , serialDevice
                , dataConfig.filterCountry
                , dataConfig.filterByDate
                , dataConfig.groupByCountry
                , dataConfig.groupByAccount
                , dataConfig.roomList.find { it.roomRanking.enable }?.roomRanking?.token ?: "")
            .enqueue(baseDataRequest)
    }

    /**
     * Marks the returned user as logged in with the given serial, then saves both user and config
     * to preferences so later sessions start logged in.
     */
    fun loginData(element: BasicDataRanking, serialDevice: String) {
        element.user.login = true
        element.user.serialDevice = serialDevice
        dataUserRanking = element.user
        dataConfig = element.configRanking
        globalComponent.preferencesHelper().setDataUserRanking(dataUserRanking)
        globalComponent.preferencesHelper().setDataConfigRanking(dataConfig)
        with(adapterRanking) {
            setList(element)
        }
    }

    /**
     * An HttpException with 403 shows the ranking_error_update text, and any other code shows the
     * unknown-error text plus its message. The toast is posted to the main looper because this can
     * run on an io thread.
     */
    internal fun errorResponse(error: Throwable, listener: BottomSheetListener? = null, context: Context) {
        if (error is HttpException) {
            val message = if (error.code() == 403) {
                context.getString(R.string.ranking_error_update)
            } else {
                context.getString(R.string.error_unknow) + error.message()
            }
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Connect, timeout and unknown-service errors set only errorConnection. Any other
            // throwable also sets timeoutSocket.
            when (error) {
                is ConnectException -> changeNoConnection(true)
                is SocketTimeoutException -> changeNoConnection(true)
                is UnknownServiceException -> changeNoConnection(true)
                else -> changeNoConnection(true, true)
            }
        }
        // Both the sheet's dialog and the loading indicator are closed whatever the error was.
        listener?.dismissDialog(context)
        changeLoading(false)
    }

    /**
     * Resets the user in memory and in preferences, reloads the connection's login config on the
     * io scheduler, and lets the adapter switch to the logged-out view.
     */
    fun logout(context: Context) {
        dataUserRanking = User()
        val component = App.globalComponent(context)
        component.preferencesHelper().setDataUserRanking(User())
        Observable.just(context).subscribeOn(Schedulers.io()).subscribe {
            component.serviceConnection().reloadConfigLogin(false)
        }
        adapterRanking.logout(dataUserRanking)
    }

    /**
     * Showing the spinner also clears both error flags. Hiding it leaves them as they are, so an
     * error view stays visible after loading stops.
     */
    internal fun changeLoading(isVisible: Boolean) {
        visibleLoading = isVisible
        if (isVisible)
            changeNoConnection(false)
        notifyPropertyChanged(BR.visibleLoading)
    }

    /**
     * Both flags are notified every time, so the layout never shows a stale combination.
     */
    internal fun changeNoConnection(isError: Boolean, errorForNoInternet: Boolean = false) {
        errorConnection = isError
        timeoutSocket = errorForNoInternet
        notifyPropertyChanged(BR.errorConnection)
        notifyPropertyChanged(BR.timeoutSocket)
    }

    /**
     * Stops the fragment's timer and reloads with the new config. That config is kept in memory
     * only and is not saved to preferences.
     */
    override fun updateList(configRanking: ConfigRanking) {
        listenerRankingFragment.destroyTimer()
        changeLoading(true)
        this.dataConfig = configRanking
        getBaseData()
    }

    /**
     * Scrolls to the first UserRanking row with this user name. When no row matches, the index
     * passed on is -1.
     */
    override fun moveToPosition(username: String) {
        with(listenerRankingFragment) {
            moveToPosition(adapterRanking.listRanking.indexOfFirst {
                if (it is UserRanking) it.userName == username else false
            }, true)
        }
    }

    fun filter(newText: String) {
        adapterRanking.filter(newText)
    }

    /**
     * A logged-in user goes through the upload path again. Otherwise only base data is fetched.
     */
    override fun refreshData(context: Context) {
        if (dataUserRanking.login)
            initialData(context)
        else
            getBaseData()
    }

    /**
     * Position 0 opens the image cropper with guidelines and compression quality 50, which needs
     * the context to be a DeviceConnectActivity. Any other position deletes the profile image on
     * the server and applies the image returned.
     */
    override fun updateProfile(position: Int, context: Context) {
        if (position == 0) {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON).setOutputCompressQuality(50)
                .start(context as DeviceConnectActivity)
        } else
            apiService.deleteImage(dataUserRanking.token, dataUserRanking.userName, dataUserRanking.serialDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        updateProfile(response.image!!, response.userName)
                    }
                    , { error ->
                        error.printStackTrace()
                        // Without a listener, errorResponse only shows the message and updates the
                        // flags.
                        errorResponse(error, context = context)
                    }
                )
    }

    /**
     * Only the file name is taken from the URI. The file is read from the cache folder under the
     * app's data directory.
     */
    fun setUpdateProfile(resultUri: Uri, context: Context) {
        val fileSend = File(resultUri.toString())
        val cacheFile = File(File(context.applicationInfo.dataDir + "/cache/" + fileSend.name).toString())
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), cacheFile.canonicalFile)
        // The image goes in a multipart part named "file", next to a plain-text part with the
        // value "image-type".
        val body = MultipartBody.Part.createFormData("file", cacheFile.name, requestFile)
        val id = RequestBody.create(MediaType.parse("text/plain"), "image-type")

        apiService.uploadImage(
            dataUserRanking.token
            , dataUserRanking.userName
            , dataUserRanking.serialDevice
            , body
            , id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    cacheFile.delete()
                    // The cached copy is deleted only after a successful upload.
                    updateProfile(response.image!!, response.userName)
                }
                , { error ->
                    error.printStackTrace()
                    errorResponse(error, context = context)
                }
            )
    }

    /**
     * Saves the image on the stored user. In the list, the User item always takes the image, and a
     * UserRanking row takes it only when its name equals username. Each changed row is redrawn on
     * its own.
     */
    private fun updateProfile(image: String, username: String) {
        // The stored user holds the sheet's renames and deletions.
        dataUserRanking = globalComponent.preferencesHelper().dataUserRanking()
        dataUserRanking.image = image
        globalComponent.preferencesHelper().setDataUserRanking(dataUserRanking)
        adapterRanking.listRanking.forEachIndexed { i, any ->
            when (any) {
                is User -> {
                    any.image = image
                    adapterRanking.notifyItemChanged(i)
                }
                is UserRanking -> {
                    if (any.userName == username) {
                        any.image = image
                        adapterRanking.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Needs write permission because the profile picture is copied to external storage before it
     * is shared. Refusal only shows a toast.
     */
    override fun sharedInfoProfile(context: Context) {
        RxPermissions(context as DeviceConnectActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted) {
                    changeLoading(true)
                    // There is no observeOn, so the handlers run on the io scheduler and the
                    // blocking Glide get() does not hold the main thread. shared must have at
                    // least six entries, and entries 2 to 5 must each contain a '/' that splits
                    // them into two values.
                    apiService.sharedProfile(dataUserRanking.token, dataUserRanking.userName)
                        .subscribeOn(Schedulers.io())
                        .subscribe( { shared ->
                                val messegeShare = context.getString(R.string.rankingShared, dataUserRanking.userName,
                                    shared[0],
                                 shared[2].split("/")[0],
                                 shared[2].split("/")[1],
                                 shared[3].split("/")[0],
                                 shared[3].split("/")[1],
                                 shared[4].split("/")[0],
                                 shared[4].split("/")[1],
                                 shared[5].split("/")[0],
                                 shared[5].split("/")[1])
                                    // shared[1] is a path on the ranking server. The downloaded
                                    // file is then copied into the app's external folder as
                                    // profile.jpg.
                                    val resource = Glide.with(context).asFile()
                                        .load("https://rankserver.example" + shared[1]).submit().get()
                                    val fileSend = if (resource.exists()) {
                                        generateFile("profile", ".jpg", resource, false, context)
                                    } else {
                                        generateFile("profile", ".jpg", resource, false, context)
                                    }
                                    // If the copy failed, the error toast is posted to the main
                                    // looper because this code runs on the io thread.
                                    fileSend?.let {
                                        sendFile(context, it, messegeShare, true)
                                        changeNoConnection(false)
                                        changeLoading(false)
                                    } ?: Handler(Looper.getMainLooper()).post {
                                        changeLoading(false)
                                        Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_SHORT).show()
                                    }
                            }, { error ->
                                errorResponse(error, context = context)
                                // Refreshes every binding after errorResponse, because this
                                // handler runs off the main thread.
                                notifyChange()
                        })
                } else {
                    Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Gives the reply its own callback with the sheet's listener, so the sheet is dismissed on
     * success and told about a 409.
     */
    override fun newGroup(value: String, listener: BottomSheetListener, privateGroup: Boolean, context: Context) {
        apiService.newGroup(
            dataUserRanking.token
            , value
            , dataConfig.filterCountry
            , dataConfig.filterByDate
            , dataConfig.groupByCountry
            , privateGroup)
            .enqueue(baseResponseRequest(listener, context))
    }

    /**
     * Copies src into a folder named after the app at the root of external storage and returns the
     * new file, or null if the copy throws.
     */
    internal fun generateFile(nameFile: String
                              , extension: String
                              , src: File
                              , needReplace: Boolean = true
                              , context: DeviceConnectActivity): File? {
        // mkdir creates only this one folder level, which is enough because it sits directly under
        // the storage root.
        val sourceFolder = File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name))
        if (!sourceFolder.exists()){
            sourceFolder.mkdir()
        }
        // Slashes are replaced so the name cannot point into a subfolder. For example, "a/b" with
        // ".jpg" becomes "a_b.jpg".
        var destFile: File = File(sourceFolder, nameFile.replace("/", "_") + extension)

        // With needReplace, an existing file is kept and the copy is named "profile_<millis>.jpg".
        // Without it, the existing file is overwritten.
        if (needReplace && destFile.exists())
            destFile = File(sourceFolder, nameFile.replace("/", "_") + "_" + Date().time + extension)

        try {
            copyFile(src, destFile)
            return destFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies the whole source into destFile, creating destFile first if it does not exist.
     * FileOutputStream truncates an existing file, so no old bytes remain after the copy.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.exists()) {
            destFile.createNewFile()
        }

        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).getChannel()
            destination = FileOutputStream(destFile).getChannel()
            // Transfers from position 0 for the full source size. Both channels are closed in
            // finally, even when the transfer throws.
            destination!!.transferFrom(source, 0, source!!.size())
        } finally {
            if (source != null) {
                source.close()
            }
            if (destination != null) {
                destination!!.close()
            }
        }
    }

    /**
     * Disposes the request held in disposeRequest, if any.
     */
    fun onDestroy() {
        disposeRequest?.dispose()
    }
}
