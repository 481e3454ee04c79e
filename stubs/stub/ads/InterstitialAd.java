/*
 * Stand-in for an ad network's full-screen (interstitial) ad: no ad service is reached. loadAd loads
 * at once, and show shows nothing.
 */
package stub.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void loadAd() {
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		this.mLoaded = false;
	}
}
