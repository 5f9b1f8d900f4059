/*
 * Builds the statistics screen state from stored sprints on an IO thread and hands it to the
 * adapter on the main thread. The single Rx chain starts as soon as the view model is constructed.
 * It loads sprints from the DAO, turns a non-empty list into four summary headers plus a trailing
 * string entry, and sets the subtitle to a date range. The filter step then sets the loading flags
 * and, for an empty list, the no-stats message. Bound views see these changes only through
 * notifyChange, which runs after the adapter list is set or on completion.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterStats
import lorvano.core.model.DataCharStats
import lorvano.core.model.HeaderDataStats
import lorvano.core.request.RequestType
import lorvano.helpers.formatter
import lorvano.helpers.getTimeToString
import lorvano.m365dashboard.R

import android.content.Context
import android.util.Log

import androidx.databinding.BaseObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

class StatsVM(context: Context) : BaseObservable() {
    var adapterStats: AdapterStats = AdapterStats()

    var subTitleText: String = ""

    /**
     * Cleared only when sprints were found, while showLoading and isLoading are cleared only when
     * none were.
     */
    var visibleLoading: Boolean = true

    var showLoading: Boolean = true

    var isLoading: Boolean = true

    var textMessage: String = ""

    /**
     * The chain runs once, because Observable.just emits a single item and then completes.
     */
    private var disposeLoading: Disposable = Observable.just(context)
        .subscribeOn(Schedulers.io())
        .map { _ ->
            App.globalComponent(context)
                .databaseService()
                .sprintDAO()
                .getSprintsToStats()
        }
        .map { listData ->
            if (listData.isNotEmpty()) {
                // Each header pairs a summary value with a per-sprint chart series. For sprints of
                // 3.5 and 1.5 km, total km sums to 5.0 before formatter(2). Max speed is the
                // largest maxSpeed. Average speed is the plain mean of each sprint's avgSpeed,
                // with no weighting by distance or time.
                listOf(
                    HeaderDataStats(
                        RequestType.TOTAL_KM,
                        context.getString(R.string.inf_bat_total_km),
                        listData.sumOf { it.totalKm }.formatter(2),
                        listData.map { DataCharStats(it.date, it.totalKm) }
                    ),
                    HeaderDataStats(
                        RequestType.MAX_SPEED,
                        context.getString(R.string.speedmax),
                        listData.maxByOrNull { it.maxSpeed }!!.maxSpeed.formatter(2),
                        listData.map { DataCharStats(it.date, it.maxSpeed) }
                    ),
                    HeaderDataStats(
                        RequestType.SPEED_AVERAGE,
                        context.getString(R.string.title_speed_average),
                        (listData.sumOf { it.avgSpeed } / listData.size).formatter(2),
                        listData.map { DataCharStats(it.date, it.avgSpeed) }
                    ),
                    HeaderDataStats(
                        RequestType.TIME,
                        context.getString(R.string.time_powe_work),
                        getTimeToString(listData.sumOf { it.totalTime }) ?: "",
                        listData.map { DataCharStats(it.date, it.totalTime.toDouble()) }
                    ),
                    "MORE STATS"
                ).also {
                    val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    // The subtitle runs from the first element's date to the last element's date,
                    // so with one sprint both ends show the same date.
                    subTitleText = "${df.format(listData.first().date)} -  ${df.format(listData[listData.size - 1].date)} "
                }
            } else listOf()
        }
        .filter {
            // An empty list is dropped here. The no-stats flags and message are set, onNext
            // never runs, and notifyChange is called on completion instead.
            if (it.isNotEmpty()) visibleLoading = false
            else {
                showLoading = false
                isLoading = false
                textMessage = context.getString(R.string.no_stats)
            }
            it.isNotEmpty()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // A non-empty result replaces the adapter's items, and notifyChange then refreshes
            // every bound field, including subTitleText.
            adapterStats.setList(it)
            notifyChange()
        }, {
            // Errors are only logged, with no notifyChange, so the flags and texts keep whatever
            // values they had.
            Log.d("StatsVM", Log.getStackTraceString(it))
        }, {
            // Completion follows the single emission, so for a non-empty list notifyChange runs
            // twice; for an empty list this is the only refresh that shows the no-stats message.
            notifyChange()
        })

}
