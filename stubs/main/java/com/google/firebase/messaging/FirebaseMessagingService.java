// Stand-in for Firebase Messaging (com.google.firebase.messaging), a host service that can't run
// here: the service a push message or a new token is handed to. Nothing delivers them here
// unless a test starts the service and calls these.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage remoteMessage) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
