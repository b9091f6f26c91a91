/*
 * Supplies three fragment pages to a pager and icon tabs to MaterialTabs. For index i, getItem
 * gives the fragment, getPageTitle the title and getCustomTabView the icon, all taken from
 * position i. FragmentPagerAdapter calls getItem only when it has no fragment stored for that
 * position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.karim.MaterialTabs;

import photosoft.secretvideorecord.R;

/**
 * Three tabs. tabTitles, tabIcons, the switch in getItem and the value 3 returned by getCount must
 * stay in step; adding a tab means changing all four.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter implements MaterialTabs.CustomTabProvider {

	// Tab titles
	private final String[] tabTitles = {"Instant Record","Schedule Record", "Recorded Video"};
	/**
	 * Icons are matched to pages by index: interval for instant, recording for schedule and folder
	 * for recorded videos.
	 */
	final int[] tabIcons = {R.drawable.interval, R.drawable.recording, R.drawable.folder};


	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return tabTitles[position];
	}

	@Override
	public View getCustomTabView(final ViewGroup viewGroup, final int i) {
		// The root of image_tab must be an ImageView, or this cast throws ClassCastException.
		final ImageView imageView = (ImageView) View.inflate(viewGroup.getContext(), R.layout.image_tab, null);
		imageView.setImageResource(tabIcons [i]);
		return imageView;
	}

	@Override
	public void onCustomTabViewSelected(final View view, final int i, final boolean isSelected) {

	}

	@Override
	public void onCustomTabViewUnselected(final View view, final int i, final boolean isSelected) {

	}


	@Override
	public Fragment getItem(int index) {

		switch (index) {
		case 0:
			return new InstantRecordFragment();
		case 1:
			return new ScheduleRecordFragment();
		case 2:
			return new RecordedFragment();
		}

		// Any index outside 0 to 2 falls back to a new InstantRecordFragment.
		return new InstantRecordFragment();
	}

	@Override
	public int getCount() {
		return 3;
	}

}
