/*
 * Handles two broadcast actions, and ignores any other action. On the request action it serializes
 * every stored elliptic configuration to JSON and sends one explicit broadcast per configuration
 * for each component pair from majsiReceiverComponents. On the home action it parses the JSON
 * extra and stores the result. The preferences helper is resolved from Koin once, when the
 * receiver is created.
 */
package lorvano.core.service

import lorvano.helpers.ConfigurationElliptic
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import components.majsiReceiverComponents
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import prefs.PreferencesHelper

class MajsiHomeReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * The qualifier string must match the registered definition's name character for character, or
     * resolution fails at construction.
     */
    private val preferences: PreferencesHelper =
        get<PreferencesHelper>(named("args:preferecensHelper"))

    override fun onReceive(context: Context, intent: Intent) {

        when (intent.action) {
            "REQUEST_ELLIPTIC_KEYS_RECEIVER" -> {
                // Send every stored configuration to each known receiver component
                preferences.getEllipticConfigurations().forEach { elliptic ->
                    majsiReceiverComponents().forEach {
                        // The action and the extra key use the same string, and each intent
                        // carries exactly one configuration; for example, 2 configurations and 3
                        // components send 6 broadcasts.
                        val intentService = Intent().apply {
                            action = "arg:majsi_data"
                            putExtra("arg:majsi_data", Gson().toJson(elliptic))
                            // Without this flag, apps in the stopped state would not receive the
                            // broadcast.
                            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                            // Each pair gives the package name first and the class name second,
                            // making the broadcast explicit.
                            component = ComponentName(it.first, it.second)
                        }
                        context.sendBroadcast(intentService)
                    }
                }
            }
            "MAJSI_HOME_RECEIVER" -> {
                // Gson returns null when the extra is absent, and throws on malformed JSON.
                val data: ConfigurationElliptic? =
                    Gson().fromJson(
                        intent.getStringExtra("arg:majsi_data"),
                        ConfigurationElliptic::class.java
                    )
                // Only a successfully parsed configuration is saved; a null result is skipped.
                data?.let {
                    preferences.saveEllipticConfiguration(it)
                }
            }
            else -> {}
        }

    }
}
