/*
 * Requests the shared route list as soon as it is constructed, using the stored ranking user's
 * token. The request runs on the IO scheduler and delivers on the main thread. There, success or
 * failure sets three plain flags and calls notifyChange so bound views read every value again. The
 * owner calls ondDestroy to dispose the subscription.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterRouteDownload
import lorvano.config.component.GlobalComponent
import lorvano.core.service.APIService
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.model.RouteServerHeader

import android.content.Context
import android.util.Log

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RouteDownloadFragmentVM(context: Context) : BaseObservable() {

    private val globalComponent: GlobalComponent = App.globalComponent(context)
    private val apiService: APIService = globalComponent.apiService
    private val preferences: PreferencesHelper = globalComponent.preferencesHelper()

    @Bindable
    val adapterRouteDownload = AdapterRouteDownload()

    /**
     * Initial state: loading layout shown, search in progress, and the find_route message.
     */
    var visibleLayoutLoading = true
    var findRoutes = true
    var errorRoutes: String = context.getString(R.string.find_route)

    /**
     * The request starts inside a property initializer, so apiService, preferences and the flags
     * above must be declared first to be initialized when it runs.
     */
    private var disposeInitial: Disposable? = apiService.getRoutes(preferences.dataUserRanking().token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                findRoutes = false
                errorRoutes = ""
                visibleLayoutLoading = false
                // Routes grouped by the uploader's country, each group preceded by a header
                val routes = it.groupBy { route -> route.user.country }.flatMap { grouped ->
                    arrayListOf<Any>().apply {
                        // For example, routes from countries A, A, B give [Header(A, 2), r1, r2,
                        // Header(B, 1), r3]; groupBy keeps countries in the order they first
                        // appear.
                        add(RouteServerHeader(grouped.key, grouped.value.size))
                        addAll(grouped.value)
                    }
                }
                adapterRouteDownload.setList(routes)
                notifyChange()

            },
            {
                Log.d("RouteDownloadFragmentVM", Log.getStackTraceString(it))
                errorRoutes = context.getString(R.string.error_unknow)
                // On failure the loading layout stays visible and shows the unknown-error message
                // instead of the list.
                visibleLayoutLoading = true
                findRoutes = false
                notifyChange()
            }
        )

    fun ondDestroy() {
        disposeInitial?.dispose()
    }

}
