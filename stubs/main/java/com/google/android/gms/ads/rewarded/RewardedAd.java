// Stand-in for AdMob's rewarded ad (com.google.android.gms.ads.rewarded), a host service that can't
// run here: no ad is ever served, so a load always fails, on the main thread, with "no fill".
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {
  public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
    AdError cause = new AdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show for " + adUnitId, null);
    LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", cause);
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
