/*
 * Applies the app's chosen language to a Context by reading the "language" key from the default
 * SharedPreferences and building a Locale from it. Both paths also replace the JVM default locale.
 * On API 24 and above a new configuration context is returned, and callers must use that returned
 * Context. Below that the existing resources are updated in place and the same Context comes back.
 */
package lorvano.helpers

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager

import java.util.Locale

object LocaleHelper {
    private const val SELECTED_LANGUAGE = "language"
    fun onAttach(context: Context): Context {
        // "0" marks that no language is stored, in which case the configuration's current language
        // is kept.
        val lang = getPersistedData(context, "0")
        return setLocale(context, if(lang=="0"){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].language
            } else {
                context.resources.configuration.locale.language
            }
        }else{
            lang
        })
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        // Falls back to getLanguage, which falls back to the default locale's language.
        val lang = getPersistedData(context, getLanguage(context))
        return setLocale(context, lang)
    }

    fun getLanguage(context: Context): String? {
        val defLanguage = Locale.getDefault().language
        return getPersistedData(context, defLanguage)
    }

    fun setLocale(context: Context, language: String?): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)
    }

    private fun getPersistedData(context: Context, defaultLanguage: String?): String? {
        val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String?): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
