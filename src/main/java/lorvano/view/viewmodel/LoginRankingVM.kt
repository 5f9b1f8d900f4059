/*
 * Backs a ranking login and sign-up form through data binding. On construction it reads the
 * scooter serial from batteryInfo. If the serial cannot be read yet, it polls every two seconds
 * and shows a loading text meanwhile. onclickAccept works in two phases: while token is empty it
 * sends the Firebase instance id to verificationUser. After getKey stores a token, it validates
 * the inputs and calls login or newUser, passing the result to the listener. All outcomes end by
 * hiding the transparent busy dialog, and onDestroy disposes both subscriptions.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.helpers.fromHtml
import lorvano.listener.LoginRankingListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.util.ApiError
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.mukesh.countrypicker.CountryPicker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class LoginRankingVM(context: Context, private val loginRanking: LoginRankingListener) : BaseObservable() {
    /**
     * Interval subscription that polls for the serial; a non-null value means polling has already
     * started, so checkFindSerialDevice never starts a second one.
     */
    private var disposableFindSerial: Disposable? = null
    /**
     * Holds the latest API subscription; each new request overwrites it, and onDestroy disposes
     * it.
     */
    internal var disposeRequest: Disposable? = null
    internal val apiService = App.globalComponent(context).apiService
    private val batteryInfo = App.globalComponent(context).batteryInfo()
    /**
     * Toggled by changeMode; false sends the form to login, true to newUser.
     */
    @Bindable
    var signup = false
    /**
     * Country code from the picker; while empty, sign-up is refused, and it is lowercased when
     * sent.
     */
    private var codeCountry = ""
    private val loadingSerial = context.getString(R.string.ranking_loading_number_serial)
    /**
     * Empty until getKey runs; its emptiness decides which branch onclickAccept takes.
     */
    private var token = ""
    private var tokenFirebase = ""
    /**
     * Starts as "n/d", then holds either the loading text or the first 14 characters of the
     * battery serial.
     */
    @Bindable
    var serialDevice = "n/d"

    init {
        checkFindSerialDevice()
    }

    private fun checkFindSerialDevice() {
        // substring(0, 14) throws when the stored value is shorter than 14 characters, e.g. "n/d"
        // of length 3; that case is taken as not ready yet.
        serialDevice = try {
            val serial = ((batteryInfo.listElement[batteryInfo.SERIAL_DEVICE] as BatteryInfo).value as String).substring(0, 14)
            if (serial != "n/d") {
                // A successful read stops any running poll.
                disposableFindSerial?.dispose()
            }
            serial
        } catch (e: StringIndexOutOfBoundsException) {
            // Only the first failure starts polling; later failures come from the poll itself and
            // reuse it.
            if (disposableFindSerial == null) {
                initFindSerialDevice()
            }
            loadingSerial
        }
        // binding id of the serial device property
        notifyPropertyChanged(BR.serialDevice)
    }

    private fun initFindSerialDevice() {
        // interval first fires after two seconds and then every two seconds until disposed.
        disposableFindSerial = Observable.interval(2L, TimeUnit.SECONDS)
            .subscribe {
                checkFindSerialDevice()
            }
    }

    /**
     * Full-screen transparent dialog used as a modal busy overlay, built lazily on first use from
     * the constructor context. It is shown when an action starts and dismissed on every completion
     * and error path.
     */
    internal val dialogTransparent: Dialog by lazy {
        val dialog = Dialog(context, android.R.style.Theme_Black)
        val view = LayoutInflater.from(context).inflate(R.layout.remove_border, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(view)
        dialog
    }

    fun onclickAccept(context: Context, inputUser: TextInputLayout, inputSerialNumber: TextInputLayout,
                      inputPassword: TextInputLayout, inputEmail: TextInputLayout, checkBoxPolicy: CheckBox) {
        dialogTransparent.show()
        // First phase: fetch the instance id and register it. The success handler is empty, and
        // doOnTerminate hides the overlay on both success and error.
        if (token.isEmpty()) {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        dialogTransparent.dismiss()
                        return@OnCompleteListener
                    }
                    // Local token shadows the field; it is the Firebase instance id token, not the
                    // key later stored by getKey.
                    val token = task.result?.token
                    token?.let {
                        disposeRequest = apiService.verificationUser(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate { dialogTransparent.dismiss() }
                            .subscribe ({}, {error(null, context, context.getString(R.string.loading), true)})

                    } ?: error(null, context, "No token firebase", true)
                })

        } else {
            // Clears errors left from a previous attempt before validating again.
            inputUser.isErrorEnabled = false
            inputPassword.isErrorEnabled = false
            inputEmail.isErrorEnabled = false

            // The `!!` requires each layout to wrap an EditText; a null editText throws
            // NullPointerException.
            if (inputUser.editText?.text!!.isEmpty()) {
                error(inputUser, context, context.getString(R.string.ranking_user_not_empty))
                return
            }
            if (inputPassword.editText?.text!!.isEmpty()) {
                error(inputPassword, context, context.getString(R.string.ranking_user_not_empty))
                return
            }
            // Zero kilometres blocks both login and sign-up.
            val km = batteryInfo.totalkm
            if (km == 0) {
                error(null, context, context.getString(R.string.ranking_error_nokm), true)
                return
            }
            // Blocks submission while the serial still shows the loading text, i.e. before
            // checkFindSerialDevice has read a 14-character value.
            if (serialDevice == context.getString(R.string.ranking_loading_number_serial) &&
                !serialDevice.contains("/")) {
                error(null, context, context.getString(R.string.ranking_loading_number_serial), true)
                return
            }

            if (!signup) {
                // Login sends the serial read from the battery, while the listener receives the
                // text typed into inputSerialNumber.
                disposeRequest = apiService.login(inputUser.editText?.text.toString(), serialDevice,
                    inputPassword.editText?.text.toString(), km, tokenFirebase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe ({
                        dialogTransparent.dismiss()
                        loginRanking.loginIsOk(it, inputSerialNumber.editText?.text.toString())
                    }, { errorRequest(it, inputEmail, inputUser, inputPassword) })
            } else {
                // Password needs at least 8 characters and email must be non-empty; a failing
                // field gets the message and the overlay is hidden.
                checkInputEmpty(inputPassword, context.getString(R.string.ranking_error_min_pasword, 8), 8)
                checkInputEmpty(inputEmail, context.getString(R.string.error_ranking_email_empty))

                // The country check wins when both are missing. error with a null input and false
                // only hides the overlay, so the Toast below is what shows the message.
                if (codeCountry.isEmpty() || !checkBoxPolicy.isChecked) {
                    val errorMessage: String = if (codeCountry.isEmpty()) {
                        context.getString(R.string.ranking_error_need_country)
                    } else {
                        context.getString(R.string.ranking_accept_policy)
                    }
                    error(null, context, errorMessage, false)
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    dialogTransparent.dismiss()
                    return
                }

                // Sign-up sends the typed serial rather than serialDevice, along with a constant
                // 0, the lowercased country code and both stored tokens.
                disposeRequest = apiService.newUser(inputUser.editText?.text.toString(), inputSerialNumber.editText?.text.toString(),
                    km, inputEmail.editText?.text.toString(), inputPassword.editText?.text.toString(),
                    0, codeCountry.toLowerCase(), this.token, tokenFirebase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe ({
                        dialogTransparent.dismiss()
                        loginRanking.loginIsOk(it, inputSerialNumber.editText?.text.toString())
                    }, { errorRequest(it, inputEmail, inputUser, inputPassword)
                    })
            }
        }
    }

    /**
     * Stores the key pair, so the next onclickAccept takes the validate-and-submit branch; it also
     * hides the overlay.
     */
    fun getKey(token: String, tokenFirebase: String) {
        dialogTransparent.dismiss()
        this.token = token
        this.tokenFirebase = tokenFirebase
    }

    /**
     * Maps server message keys to localized errors by substring match, first match in order. For
     * example, a message containing "email.found" becomes a field error on inputEmail, with no
     * toast. Unmatched messages are shown raw as a toast.
     */
    private fun errorRequest(error: Throwable, inputEmail: TextInputLayout, inputUser: TextInputLayout, inputPassword: TextInputLayout) {
        val message = ApiError(error).message
        when {
            message.contains("error.username.device") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_error_user_device), true)
            message.contains("error.username.password") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_error_user_password), true)
            message.contains("error.nowhitespace") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_error_no_white_space), false)
            message.contains("singUp.serialDevice: serial.invalid") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_loading_number_serial), true)
            message.contains("user.found") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_error_user_exists), false)
            message.contains("user.maxsize") ->
                error(inputUser, inputEmail.context, inputUser.context.getString(R.string.ranking_max_size_user), false)
            message.contains("email.found") ->
                error(inputEmail, inputEmail.context, inputUser.context.getString(R.string.ranking_error_email_exists), false)
            message.contains("email.format") ->
                error(inputEmail, inputEmail.context, inputUser.context.getString(R.string.ranking_error_email_bad_format), false)
            message.contains("serial.found") ->
                error(inputEmail, inputEmail.context, inputUser.context.getString(R.string.ranking_error_user_with_scooter), true)
            message.contains("password.min") ->
                error(inputPassword, inputEmail.context, inputUser.context.getString(R.string.ranking_min_size_user), true)
            else -> error(inputEmail, inputEmail.context, message, true)
        }
    }

    /**
     * Shows the message as a toast when errorToast is true, otherwise as a field error on input
     * (ignored when input is null); either way it hides the overlay.
     */
    fun error(input: TextInputLayout?, context: Context, message: String, errorToast: Boolean = false) {
        if (errorToast) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            input?.error = message
            input?.isErrorEnabled = true
        }
        dialogTransparent.dismiss()
    }

    /**
     * A minSize of -1 skips the length check. With minSize 8, "abc" fails because 3 < 8, and an
     * empty field fails the first check before length is considered.
     */
    private fun checkInputEmpty(inputData: TextInputLayout, message: String, minSize: Int = -1) {
        if (inputData.editText?.text!!.isEmpty()) {
            inputData.isErrorEnabled = true
            inputData.error = message
            dialogTransparent.dismiss()
            return
        }

        if (minSize != -1 && inputData.editText?.text?.length!! < minSize) {
            inputData.isErrorEnabled = true
            inputData.error = message
            dialogTransparent.dismiss()
        }
    }

    fun onClickSelectCountry(view: View) {
        // The cast requires the clicked view to be a TextView and its context a
        // DeviceConnectActivity; dialCode and the flag resource are ignored.
        val picker = CountryPicker.newInstance(view.context.getString(R.string.ranking_country))
        picker.setListener { name, code, dialCode, flagDrawableResID ->
            (view as TextView).text = name
            this.codeCountry = code
            picker.dismiss()
        }
        picker.show((view.context as DeviceConnectActivity).supportFragmentManager, "COUNTRY_PICKER")
    }

    fun onclickRecovery(context: Context) {
        // Recovery needs a real serial, so it is refused while the serial is "n/d" or still
        // loading.
        if (serialDevice == "n/d" || serialDevice == loadingSerial) {
            Toast.makeText(context, context.getString(R.string.ranking_loading_number_serial), Toast.LENGTH_SHORT).show()
            return
        }

        val alertDialogBuilder = AlertDialog.Builder(context)
        val input = EditText(context)
        input.hint = "Email"
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS

        val alertDialog = alertDialogBuilder
            .setTitle(context.getString(R.string.ranking_title_recovery_password))
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // Buttons exist only once the dialog is shown. Replacing the positive button's click
        // listener here overrides the default auto-dismiss, so the dialog stays open after blank
        // input or a failed request.
        alertDialog.setOnShowListener {
            (alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)).setOnClickListener {
                dialogTransparent.show()
                val email = input.text.toString()
                // Blank input only hides the overlay and leaves the dialog open for another try.
                if (!email.isBlank() && email.isNotEmpty()) {
                    apiService.recoveryPassword(serialDevice, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { }
                        .subscribe({
                            dialogTransparent.dismiss()
                            alertDialog.dismiss()
                            Toast.makeText(context, context.getString(R.string.ranking_recovery_password), Toast.LENGTH_SHORT).show()
                        },{
                            // HTTP 400 is shown as email-not-found on the input; other failures
                            // just hide the overlay.
                            if (it is HttpException && it.code() == 400) {
                                input.error = context.getString(R.string.email_not_found)
                            }
                            dialogTransparent.dismiss()
                        })
                } else {
                    dialogTransparent.dismiss()
                }
            }
        }
        alertDialog.show()
        input.requestFocus()
    }

    fun changeMode() {
        // notifyChange refreshes every bindable property, so layouts bound to signup switch
        // between login and sign-up mode.
        signup = !signup
        notifyChange()
    }

    /**
     * Stops the serial poll and any pending request and hides the overlay; it must be called when
     * the owning screen is destroyed.
     */
    fun onDestroy() {
        disposableFindSerial?.dispose()
        disposeRequest?.dispose()
        dialogTransparent.dismiss()
    }

    companion object {
        /**
         * Binding adapter for the "linkHtml" attribute: renders the string as HTML, and
         * LinkMovementMethod makes the links in it clickable.
         */
        @BindingAdapter("linkHtml")
        @JvmStatic
        fun setHtml(view: TextView, resource: String) {
            view.text = resource.fromHtml()
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
