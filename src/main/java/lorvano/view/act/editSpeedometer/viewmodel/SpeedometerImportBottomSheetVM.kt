/*
 * Talks to APIService for the import sheet: it loads themes into themeList, deletes a theme, and
 * bumps a theme's counter. Results reach the UI only through LiveData: themeList for the loaded
 * list and actionTheme for deletions and error toasts. Every subscription goes into one
 * CompositeDisposable, created on first use and disposed in onCleared, so requests still running
 * are dropped when the view model goes away.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.App
import lorvano.core.service.APIService
import lorvano.m365dashboard.R
import lorvano.view.act.editSpeedometer.viewmodel.action.ActionTheme
import lorvano.view.model.ThemeDto
import lorvano.view.model.User

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SpeedometerImportBottomSheetVM(val apiService: APIService, val dataUserRanking: User) :
    ViewModel() {
    private lateinit var compositable: CompositeDisposable
    val themeList = MutableLiveData<List<ThemeDto>>()
    val actionTheme = MutableLiveData<ActionTheme>()

    fun getThemes() {
        // Signed-out users fetch with a null token.
        val tempToken = if (!dataUserRanking.login) {
            null
        } else {
            dataUserRanking.token
        }
        // Work runs on the io scheduler but results come back on the main thread, because
        // LiveData.value may only be set there.
        val disposable = apiService.getThemes(tempToken).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                themeList.value = it
            }, {
                actionTheme.value = ActionTheme.ToastMessage(R.string.error_unknow)
            })

        // Lazily created because a request may never be made; onCleared checks the same flag
        // before disposing.
        if (::compositable.isInitialized) {
            compositable.add(disposable)
        } else {
            compositable = CompositeDisposable()
            compositable.add(disposable)
        }
    }

    override fun onCleared() {
        if (::compositable.isInitialized) {
            compositable.dispose()
        }
        super.onCleared()
    }

    fun addCounter(context: Context, themeDto: ThemeDto) {
        val apiService = App.globalComponent(context).apiService
        // Fire-and-forget: success and errors are both ignored, and with no UI touched there is no
        // switch to the main thread.
        val disposable = apiService.addCounter(themeDto.name).subscribeOn(Schedulers.io())
            .subscribe({}, {})

        if (::compositable.isInitialized) {
            compositable.add(disposable)
        } else {
            compositable = CompositeDisposable()
            compositable.add(disposable)
        }
    }

    fun deleteTheme(themeDto: ThemeDto) {
        // Uses the stored token without checking the login flag, unlike getThemes.
        val disposable = apiService.deleteTheme(dataUserRanking.token, themeDto.name).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Deleted themes are reported with the DTO so the screen can remove that row.
                actionTheme.value = ActionTheme.DeleteTheme(themeDto)
            }, {
                actionTheme.value = ActionTheme.ToastMessage(R.string.error_unknow)
            })

        if (::compositable.isInitialized) {
            compositable.add(disposable)
        } else {
            compositable = CompositeDisposable()
            compositable.add(disposable)
        }
    }
}
