/*
 * Receives push messages and acts on their "topic" field. A "token" message is rebroadcast locally
 * with its two token values, while "ranking" and "favoriteRoute" messages build notification
 * objects from the payload fields. When a new token is issued, onNewToken reads the current
 * instance ID token and compares it with the one stored in the user ranking preferences. If they
 * differ, it sends the new token to the API on the io scheduler, and it saves the token locally
 * only after that call succeeds, on the main thread.
 */
package lorvano.core.service

import lorvano.App
import lorvano.core.notification.NotificationFavorite
import lorvano.core.notification.NotificationRanking
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMessaging"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.let {
            // An empty payload, or a topic matching none of the three cases, does nothing.
            if (it.isNotEmpty()) when (it["topic"]) {
                "token" -> {
                    val token = it["token"]
                    val tokenFirebase = it["tokenFirebase"]
                    // The action and extra keys are the same strings as the companion constants,
                    // so a receiver can match on them.
                    val intent = Intent("TOKENSINGUP")
                    intent.putExtra("TOKENSINGUP", token)
                    intent.putExtra("TOKENFIREBASE", tokenFirebase)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
                "ranking" -> {
                    // A missing mode defaults to "0", and positive is true only when the field is
                    // exactly "1".
                    val mode = it["mode"] ?: "0"
                    val username = it["username"]
                    val position = it["position"]
                    val positive = it["positive"] == "1"
                    val percent = it["percent"]

                    NotificationRanking(
                            context = this,
                            mode = mode,
                            username = username,
                            position = position,
                            positive = positive,
                            percent = percent
                    )
                }
                "favoriteRoute" -> {
                    val username = it["username"]
                    val route = it["route"]

                    NotificationFavorite(
                            context = this,
                            user = username,
                            route = route
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        val instance = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnCompleteListener {
            if (it.isSuccessful) {
                val tokenFirebase: String = it.result?.getToken()!!
                val preferencesHelper = App.globalComponent(this).preferencesHelper()
                val userRanking = preferencesHelper.dataUserRanking()
                if (userRanking.login) Log.d("Main", "New Token firebase received")

                // If the token is unchanged, the API call is skipped.
                if (userRanking.tokenFirebase != tokenFirebase) {
                    App.globalComponent(this).apiService
                            .updateTokenFirebase(userRanking.token, tokenFirebase)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The token is stored only inside the success callback. After a
                                // failed request the old value stays, so the next token event
                                // compares and sends again.
                                userRanking.tokenFirebase = tokenFirebase
                                preferencesHelper.setDataUserRanking(userRanking)
                            }, { Log.d("Main", Log.getStackTraceString(it)) })
                }
            }
        }
    }

    companion object {
        const val TOKENSINGUP = "TOKENSINGUP"
        const val TOKENFIREBASE = "TOKENFIREBASE"
    }
}
