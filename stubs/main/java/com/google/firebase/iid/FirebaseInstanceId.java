// Stand-in for Firebase Instance ID (com.google.firebase.iid), a host service that can't run here:
// the token is a random id made once per process, handed back through a finished gms Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
  private final String token = UUID.randomUUID().toString();

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public Task<InstanceIdResult> getInstanceId() {
    InstanceIdResult result = () -> token;
    return Tasks.forResult(result);
  }
}
