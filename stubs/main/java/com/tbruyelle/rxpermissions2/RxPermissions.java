// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for permissions through
// ActivityCompat and emits true when all of them are granted. The answer is read back with
// checkSelfPermission once the activity resumes after the system's permission screen, so the
// activity's own onRequestPermissionsResult is left alone.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;

/**
 * Emits true at once when every permission is already held; otherwise emits the
 * checkSelfPermission result when the activity resumes after pausing for the system dialog.
 */
public class RxPermissions {
  private static final int REQUEST_CODE = 42;
  private final FragmentActivity activity;

  public RxPermissions(@NonNull FragmentActivity activity) {
    this.activity = activity;
  }

  public Observable<Boolean> request(String... permissions) {
    return Observable.create(emitter -> {
      if (allGranted(permissions)) {
        emitter.onNext(true);
        emitter.onComplete();
        return;
      }
      LifecycleEventObserver observer = new LifecycleEventObserver() {
        private boolean paused;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
          if (event == Lifecycle.Event.ON_PAUSE) {
            paused = true;
          } else if (event == Lifecycle.Event.ON_RESUME && paused) {
            source.getLifecycle().removeObserver(this);
            emitter.onNext(allGranted(permissions));
            emitter.onComplete();
          } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            emitter.onComplete();
          }
        }
      };
      activity.getLifecycle().addObserver(observer);
      emitter.setCancellable(() -> activity.runOnUiThread(() -> activity.getLifecycle().removeObserver(observer)));
      ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    });
  }

  private boolean allGranted(String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
    }
    return true;
  }
}
