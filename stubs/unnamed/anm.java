package unnamed;

import android.content.Context;

/**
 * Stand-in for the shrunk interstitial ad. Ads are not rebuilt here: no ad is ever loaded, so
 * a() answers false and b() is never reached.
 */
public class anm {

	public anm(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(ang listener) {
	}

	public void a(ani request) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
