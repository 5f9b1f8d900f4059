// Stand-in for Firebase Instance ID (com.google.firebase.iid): the id's token.
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getToken();
}
