// Stand-in for the ad network's banner view (no SDK is served here): a plain View that layouts
// create; it fetches and shows no ads.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks the ad network for a new ad: there is none here, so the banner stays as it is. */
	public void requestFreshAd() {
	}
}
