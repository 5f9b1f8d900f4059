/*
 * Shows a Halloween or a Christmas snowfall overlay when the current date falls inside that
 * event's window of the current year. The single method builds the four window limits and picks at
 * most one overlay. It inflates the matching layout, attaches it to the event container of a
 * main-screen or device-connect binding, and gives it a new EventDateVM as its eventDate variable.
 */
package lorvano.view.viewmodel

import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityMainBinding
import lorvano.m365dashboard.databinding.DeviceConnectBinding
import lorvano.m365dashboard.databinding.SnowfallBinding
import lorvano.m365dashboard.databinding.SnowfallHallowenBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventDateVM : BaseObservable() {

    // Adds a Halloween or Christmas overlay to the screen while the current date is inside the event window
    fun checkEnableEvent(bindingData:ViewDataBinding, reduceSnow:Boolean){
        val mYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.set with year, month, day, hour and minute leaves the seconds and milliseconds
        // of the current instant in place, so each limit is midnight plus those leftover seconds.
        val minHalloween: Date = Calendar.getInstance(
            Locale.getDefault()
        ).run {
            set(mYear, Calendar.OCTOBER, 31, 0, 0)
            time
        }

        val maxHalloween: Date = Calendar.getInstance(Locale.getDefault()).run {
            set(mYear, Calendar.NOVEMBER, 4, 0, 0)
            time
        }
        val minSnow: Date = Calendar.getInstance(Locale.getDefault()).run {
            set(mYear, Calendar.DECEMBER, 24, 0, 0)
            time
        }
        val maxSnow: Date = Calendar.getInstance(Locale.getDefault()).run {
            set(mYear, Calendar.DECEMBER, 30, 0, 0)
            time
        }
        val dateCurrent = Date()

        val bindingEvent:ViewDataBinding? = when {
            // The comparisons are strict, so Halloween covers October 31 through November 3 and
            // Christmas covers December 24 through December 29.
            dateCurrent > minHalloween && dateCurrent < maxHalloween -> {
                (DataBindingUtil.inflate<SnowfallHallowenBinding>(
                    LayoutInflater.from(bindingData.root.context),
                    R.layout.snowfall_hallowen,
                    bindingData.root as ViewGroup,
                    false
                ).also {
                    // The Halloween layout gets reduceSnow as is, while the Christmas branch below
                    // passes its negation.
                    it.needmin = reduceSnow
                })
            }
            dateCurrent > minSnow && dateCurrent < maxSnow -> {
                (DataBindingUtil.inflate<SnowfallBinding>(
                    LayoutInflater.from(bindingData.root.context),
                    R.layout.snowfall,
                    bindingData.root as ViewGroup,
                    false
                ).also {
                    it.needmin = !reduceSnow
                })
            }
            else -> null
        }

        bindingEvent?.let {
            // The overlay is attached only for these two binding types; for any other binding it
            // is inflated but never shown.
            if (bindingData is ActivityMainBinding) {
                bindingData.containerEvent?.addView(it.root)
            }
            if (bindingData is DeviceConnectBinding) {
                bindingData.containerEvent?.addView(it.root)
            }
            it.setVariable(BR.eventDate, EventDateVM())
        }
    }
}
