// Stand-in for AdMob (com.google.android.gms.ads): told when the user earned a rewarded ad's reward.
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem rewardItem);
}
