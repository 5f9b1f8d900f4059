// Stand-in for AdMob's banner (com.google.android.gms.ads.AdView), inflated from XML: no ad is ever
// served here, so a load leaves the banner empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest adRequest) {}
}
