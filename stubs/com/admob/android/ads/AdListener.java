// Stand-in for the ad network's listener interface (no SDK is served here): the callbacks that
// Snake implements; the stand-in AdView never calls them.
package com.admob.android.ads;

public interface AdListener {

	void onFailedToReceiveAd(AdView adView);

	void onFailedToReceiveRefreshedAd(AdView adView);

	void onReceiveAd(AdView adView);

	void onReceiveRefreshedAd(AdView adView);
}
