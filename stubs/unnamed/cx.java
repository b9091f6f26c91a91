package unnamed;

import android.support.v4.app.FragmentManager;

/** Stand-in for the shrunk support FragmentManager: carries support-v4's FragmentManager. */
public class cx {

	final FragmentManager manager;

	public cx(FragmentManager manager) {
		this.manager = manager;
	}
}
