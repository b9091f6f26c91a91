package com.google.android.gms.ads;

/**
 * Stand-in for the interstitial ad's listener; onAdClosed() is "ad closed", and a() and b() are two
 * more events whose names no caller shows. Never called here.
 */
public interface AdListener {

	void a();

	void b();

	void onAdClosed();
}
