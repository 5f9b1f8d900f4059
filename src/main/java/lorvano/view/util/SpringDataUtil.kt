/*
 * Formats one text summary of a sprint from its samples by filling a string resource with times,
 * distance, battery and tMah drop, speeds, per-km tMah and summed power, plus an optional trailer
 * line.
 */
package lorvano.view.util

import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.helpers.formatter
import lorvano.m365dashboard.R

import android.annotation.SuppressLint
import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue

@SuppressLint("SimpleDateFormat")
fun List<SprintValue>.getInfo(context: Context, sprint: Sprint, withAds : Boolean = true): String {

    // The baseline is the first sample with both battery and tMah nonzero. If there is none, the
    // battery drop, tMah drop and per-km tMah arguments are null.
    val smaFirst = this.find {
        it.battery != 0.0 &&
                it.tMah != 0
    }

    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    // The summed power is divided by 3600, and the last argument divides that result again by
    // sprint.km.
    val power = this.sumOf { it.power } / 3600

    return context.getString(
        R.string.title_informatiosn,
        dateFormat.format(sprint.date.time),
        dateFormat.format(sprint.dateEnd.time),
        sprint.time,
        sprint.km.formatter(1),
        if (smaFirst != null) (smaFirst.battery - this.last().battery).toInt().absoluteValue else null,
        if (smaFirst != null) (smaFirst.tMah - this.last().tMah).absoluteValue else null,
        sprint.sAverage.formatter(1),
        this.maxByOrNull { (it.speed) }?.speed?.formatter(1),
        if (smaFirst?.tMah != null && smaFirst.tMah != 0)
            ((smaFirst.tMah - this.last().tMah) / sprint.km).absoluteValue.formatter() else null,
        power.formatter(1),
        ((power / sprint.km).formatter(1))
    ) + if (!withAds) "" else "\nGenerate by m365DashBoard"
}
