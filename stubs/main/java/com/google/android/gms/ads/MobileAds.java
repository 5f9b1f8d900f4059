// Stand-in for AdMob (com.google.android.gms.ads), a host service that can't run here: nothing to
// set up, as no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
