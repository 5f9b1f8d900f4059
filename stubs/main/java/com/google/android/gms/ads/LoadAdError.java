// Stand-in for AdMob (com.google.android.gms.ads): why an ad failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, AdError cause) {
    super(code, message, cause);
  }
}
