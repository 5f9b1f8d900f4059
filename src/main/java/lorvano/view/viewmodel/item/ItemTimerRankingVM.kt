/*
 * Counts down to the next midnight in GMT for the ranking screen. The constructor fixes the target
 * time and starts a one-second interval that reads time and calls notifyChange, so bound views
 * redraw every second. onDestroy must be called to stop that interval.
 */
package lorvano.view.viewmodel.item

import lorvano.helpers.formatter
import lorvano.m365dashboard.R

import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

open class ItemTimerRankingVM : BaseObservable() {

    private var nextMidnight = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    var disposeTimer: Disposable
    var diff: Long = 0L

    init {
        nextMidnight.time = Date()
        nextMidnight.set(Calendar.HOUR_OF_DAY, 0)

        nextMidnight.set(Calendar.MINUTE, 0)

        nextMidnight.set(Calendar.SECOND, 0)
        // Milliseconds are left as they were, so only hours, minutes and seconds are cleared. If
        // today's 00:00:00 has already passed, DAY_OF_YEAR is raised by one, and the lenient
        // Calendar rolls that into the next year when needed.
        if (Date().after(Date(nextMidnight.timeInMillis))) {

            nextMidnight.set(Calendar.DAY_OF_YEAR, nextMidnight.get(Calendar.DAY_OF_YEAR) + 1)
        }
        disposeTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe {
                    // Reading time here also refreshes diff before the change is announced.
                    time
                    notifyChange()
                }


    }

    fun onClickInfo(view: View) {
        Toast.makeText(view.context, view.context.getString(R.string.ranking_time_reset_daily), Toast.LENGTH_SHORT)
                .show()
    }

    // Remaining time until the next GMT midnight, as hours:minutes:seconds
    val time: String
        @Bindable
        get() {
            val remaining = Date(nextMidnight.timeInMillis).time - Date().time
            diff = remaining
            // For example, 3,723,000 ms remaining gives 3723 % 60 = 3 seconds, 62 % 60 = 2 minutes
            // and 1 hour.
            val diffInSeconds = remaining / 1000 % 60
            val diffInMinutes = remaining / 60000 % 60
            val diffInHours = remaining / 3600000

            return diffInHours.formatter(4) + ":" + diffInMinutes.formatter(4) + ":" +
                    diffInSeconds.formatter(4)

        }

    fun onDestroy() {
        disposeTimer.dispose()
    }
}
