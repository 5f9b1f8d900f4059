// Stand-in for AdMob (com.google.android.gms.ads): why an ad failed.
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;
  private final AdError cause;

  /**
   * Takes no domain string, unlike AdMob's AdError constructors.
   */
  public AdError(int code, String message, AdError cause) {
    this.code = code;
    this.message = message;
    this.cause = cause;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public AdError getCause() {
    return cause;
  }
}
