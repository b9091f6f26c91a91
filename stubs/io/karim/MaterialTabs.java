package io.karim;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the material tab strip: one tab per page of a support ViewPager, its view from the
 * adapter's CustomTabProvider (else the page title); a tap selects that page, and the adapter
 * hears which tab is selected and which are not.
 */
public class MaterialTabs extends LinearLayout {

	/** Gives each tab's view and hears tab selection. */
	public interface CustomTabProvider {

		View getCustomTabView(ViewGroup viewGroup, int position);

		void onCustomTabViewSelected(View view, int position, boolean isSelected);

		void onCustomTabViewUnselected(View view, int position, boolean isSelected);
	}

	private static final int SELECTED_COLOR = Color.rgb(0xFF, 0xC1, 0x07);

	public MaterialTabs(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(final ViewPager pager) {
		removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View tab;
			if (adapter instanceof CustomTabProvider) {
				tab = ((CustomTabProvider) adapter).getCustomTabView(this, i);
			} else {
				TextView title = new TextView(getContext());
				title.setText(adapter.getPageTitle(i));
				tab = title;
			}
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(pager, position);
			}
		});
		select(pager, pager.getCurrentItem());
	}

	private void select(ViewPager pager, int selected) {
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < getChildCount(); i++) {
			View tab = getChildAt(i);
			tab.setSelected(i == selected);
			tab.setBackgroundColor(i == selected ? SELECTED_COLOR : Color.TRANSPARENT);
			if (adapter instanceof CustomTabProvider) {
				if (i == selected) {
					((CustomTabProvider) adapter).onCustomTabViewSelected(tab, i, true);
				} else {
					((CustomTabProvider) adapter).onCustomTabViewUnselected(tab, i, false);
				}
			}
		}
	}
}
