/*
 * Backs one data-bound row in a list of routes stored on the server. Every action except opening
 * the route first checks the saved ranking login and token. It then calls the API service on an IO
 * thread and handles the reply on the main thread. Successful edits change the shared routeServer
 * and call notifyChange so bound views refresh, while a delete asks the adapter listener to drop
 * the row. A transparent blocking dialog covers the delete and rename requests and is dismissed in
 * each of their result branches.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.listener.AdapterRouteDownloadListener
import lorvano.m365dashboard.R
import lorvano.view.RoutesActivity
import lorvano.view.model.RouteServer
import lorvano.view.util.ApiError
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

class ItemRouteDownloadVM(context: Context, val routeServer: RouteServer, private val adapterRouteDownload: AdapterRouteDownloadListener) : BaseObservable() {

    private val global by lazy { App.globalComponent(context) }
    /**
     * Because this is lazy, the token is read from preferences once, on first use, and then kept;
     * a later login or logout is not reflected in this value for the life of this instance.
     */
    private val token by lazy { global.preferencesHelper().dataUserRanking().token }
    private val dialogTransparent: Dialog by lazy { lorvano.view.util.dialogTransparent(context) }

    fun onclickRoute(context: Context) {
        // Opens RoutesActivity with fixed mode flags; the route is identified only by its name in
        // the routeServer extra.
        val intent = Intent(context, RoutesActivity::class.java)
                .putExtra("forcetravel", false)
                .putExtra("isVisibleFab", true)
                .putExtra("imported", true)
                .putExtra("routePath", "true")
                .putExtra("typeMode", 2)
                .putExtra("routeServer", routeServer.name)
        context.startActivity(intent)
    }

    fun deleteShareRoute(context: Context) {
        if (checkConnectToRanking(context)) {
            AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.route_sure_delete_multiple, routeServer.name))
                    .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                        dialogTransparent.show()
                        // The server answers with a Boolean. True removes this row through the
                        // adapter listener, while false or a stream error shows the generic error
                        // toast. The transparent dialog is dismissed in both cases.
                        global.getApiService().deleteFavoriteRoute(token, routeServer.name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    if (it) {
                                        adapterRouteDownload.removeItem(routeServer)
                                    } else {
                                        errorUnknow(context)
                                    }
                                    dialogTransparent.dismiss()
                                }, {
                                    errorUnknow(context)
                                    dialogTransparent.dismiss()
                                })
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    fun editName(context: Context) {
        if (checkConnectToRanking(context)) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            val text = EditText(context).apply { hint = context.getString(R.string.description_route) }
            builder.setTitle(context.getString(R.string.new_name_scooter))
                    .setView(text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
            val dialog = builder.create()
            // Focus is requested before the dialog is shown, so the input field is the focused
            // view when the dialog opens.
            text.requestFocus()

            // Own click handler so the dialog stays open when the server rejects the name
            dialog.setOnShowListener {
                val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Setting this listener replaces the builder's null positive action. As a result,
                // a click does not close the dialog by itself, and only the success callback below
                // dismisses it.
                button.setOnClickListener {
                    dialogTransparent.show()
                    global.getApiService().editNameRouteFavorite(token, routeServer.name, text.text.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (!it) {
                                    errorUnknow(context)
                                } else {
                                    // The local name changes only after the server returns true.
                                    // The text is read again here, so it is the field's content
                                    // when the reply arrives.
                                    routeServer.name = text.text.toString()
                                    notifyChange()
                                }
                                // Any successful reply, true or false, closes the rename dialog.
                                // On the error path only the transparent overlay closes, so the
                                // user can correct the name and retry.
                                dialog.dismiss()
                                dialogTransparent.dismiss()
                            }, { error ->
                                if (error is HttpException) {
                                    val parseError = ApiError(error)
                                    // A 403 is treated as a validation failure and shown as the
                                    // field's error. The message "route.size" maps to the
                                    // localized maximum-size text, and any other 403 message is
                                    // shown as it stands. Every other status or non-HTTP error
                                    // gives the generic toast.
                                    if (parseError.code == 403) {
                                        when (parseError.message) {
                                            "route.size" -> {
                                                text.error = context.getString(R.string.route_max_size)
                                            }
                                            else -> {
                                                text.error = parseError.message
                                            }
                                        }
                                    } else {
                                        errorUnknow(context)
                                    }
                                } else {
                                    errorUnknow(context)
                                }
                                dialogTransparent.dismiss()
                            })
                }
            }
            dialog.show()
        }
    }

    /**
     * The route is identified by the nameRoute argument, not by routeServer.name. Errors are only
     * logged, and no toast or overlay is used.
     */
    fun changeFavorite(context: Context, nameRoute: String) {
        if (checkConnectToRanking(context)) {
            global.getApiService()
                    .changeFavoriteRoute(token, nameRoute)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The returned Boolean becomes the new favorite state. True appends the
                        // current user to likeRoute, while false removes the first entry whose
                        // userName matches. If likeRoute is null, the list is left untouched.
                        routeServer.favoriteRoute = it
                        val user = App.globalComponent(context).preferencesHelper().dataUserRanking()
                        if (it) {
                            routeServer.likeRoute?.add(user)
                        } else {
                            val find = routeServer.likeRoute?.find { it.userName == user.userName }
                            routeServer.likeRoute?.remove(find)
                        }
                        notifyChange()
                    }, { t: Throwable? ->
                        Log.d("ItemRouteDownload", Log.getStackTraceString(t))
                    })
        }
    }

    private fun checkConnectToRanking(context: Context): Boolean {
        // The check fails when the stored login flag is false or the cached token is blank. Login
        // is re-read on every call, but the token is the lazily cached value.
        if (!global.preferencesHelper().dataUserRanking().login || !(token.isNotBlank())) {
            Toast.makeText(context, context.getString(R.string.need_login), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun errorUnknow(context: Context) {
        Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:variable", "bind:imageOne", "bind:imageTwo")
        fun setImage(view: ImageView, variable: Boolean, drawableOne: Drawable, drawableTwo: Drawable) {
            if (variable) {
                view.setImageDrawable(drawableOne)
            } else {
                view.setImageDrawable(drawableTwo)
            }
        }
    }
}
