/*
 * Provides one PreferencesHelper built over the app's default SharedPreferences, which come from
 * the context passed to the module.
 */
package lorvano.config.module

import lorvano.helpers.PreferencesHelper

import android.content.Context
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferencesModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun provideSharedPreferences(): PreferencesHelper {
        return PreferencesHelper(PreferenceManager.getDefaultSharedPreferences(mContext))
    }
}
