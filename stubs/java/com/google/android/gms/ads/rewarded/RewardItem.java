// Stand-in for Google Mobile Ads (not usable on the JVM): rewarded.RewardItem, the reward granted
// (the callers do not read its amount or type).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
