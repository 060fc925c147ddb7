package Stubs;

import android.app.Activity;

/**
 * Stand-in for the ad service's interstitial (asked for when entering Bonus).
 * It shows none.
 */
public class InterstitialAd {

	public void Show(Activity activity){
	}
}
