package unnamed;

/** Stand-in for the shrunk interstitial ad's listener; c() is "ad closed". Never called here. */
public interface ang {

	void a();

	void b();

	void c();
}
