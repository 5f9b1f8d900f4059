/*
 * Sets up the application process by building one dependency graph from seven modules, each given
 * the application instance, and exposing it to any Context through the companion lookup. On
 * startup it enables vector support on old releases, starts the ads and crash reporting libraries,
 * seeds a rate-app date once and applies the stored theme. The base context is wrapped by
 * LocaleHelper before MultiDex is installed, and the service connection is disconnected on
 * terminate.
 */
package lorvano

import lorvano.config.component.DaggerGlobalComponent
import lorvano.config.component.GlobalComponent
import lorvano.config.module.BatteryInfoModule
import lorvano.config.module.BillingPayModule
import lorvano.config.module.DatabaseModule
import lorvano.config.module.ManageServiceModule
import lorvano.config.module.NetworkModule
import lorvano.config.module.PreferencesModule
import lorvano.config.module.RxBleModule
import lorvano.helpers.LocaleHelper
import lorvano.helpers.timeStampFromDays

import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics

class App : MultiDexApplication() {
    /**
     * Lazy, so the graph is built on first access, which is the rate-app check in onCreate; every
     * later caller shares that same instance.
     */
    val globalComponent: GlobalComponent by lazy {
        DaggerGlobalComponent.builder()
                .preferencesModule(PreferencesModule(this))
                .databaseModule(DatabaseModule(this))
                .batteryInfoModule(BatteryInfoModule(this))
                .billingPayModule(BillingPayModule(this))
                .manageServiceModule(ManageServiceModule(this))
                .networkModule(NetworkModule(this))
                .rxBleModule(RxBleModule(this))
                .build()
    }

    companion object {
        /**
         * Casts the application context to App, so any Context whose application is a different
         * class throws ClassCastException here.
         */
        fun globalComponent(mContext: Context): GlobalComponent = (mContext.applicationContext as App).globalComponent

        fun changeTheme(mContext: Context) {
            // A stored theme other than "LIGHT" or "NIGHT" leaves style at -1, which is passed
            // unchanged to setDefaultNightMode.
            var style = -1
            when (globalComponent(mContext).preferencesHelper().theme()) {
                "LIGHT" -> style = AppCompatDelegate.MODE_NIGHT_NO
                "NIGHT" -> style = AppCompatDelegate.MODE_NIGHT_YES
            }
            // Sets the process-wide default, so it applies to activities created afterwards.
            AppCompatDelegate.setDefaultNightMode(style)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs only on API level 21 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
        MobileAds.initialize(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Zero means no date has been stored yet, so only the first launch writes
        // timeStampFromDays(4); later launches keep the stored value.
        if (globalComponent.preferencesHelper().rateAppDate() == 0L) {
            globalComponent.preferencesHelper().setRateAppDate(timeStampFromDays(4))
        }
        // Runs after the component exists because the theme comes from its preferences helper.
        changeTheme(this)
    }

    override fun attachBaseContext(base: Context) {
        // The locale-adjusted context is handed to super, so resources resolve with the chosen
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(base))
        MultiDex.install(this)
    }

    override fun onTerminate() {
        globalComponent.serviceConnection().disconnect()
        super.onTerminate()
    }
}
