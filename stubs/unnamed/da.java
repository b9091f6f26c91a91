package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/** Stand-in for the shrunk FragmentPagerAdapter: hands support-v4's calls on to a(int), b(), c(int). */
public abstract class da extends FragmentPagerAdapter {

	public da(cx fm) {
		super(fm.manager);
	}

	public abstract cs a(int position);

	public abstract int b();

	public abstract CharSequence c(int position);

	@Override
	public Fragment getItem(int position) {
		return a(position);
	}

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return c(position);
	}
}
