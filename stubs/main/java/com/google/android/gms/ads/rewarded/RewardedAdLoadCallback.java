// Stand-in for AdMob (com.google.android.gms.ads.rewarded): the answer to a rewarded-ad load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
  public void onAdLoaded(RewardedAd rewardedAd) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
