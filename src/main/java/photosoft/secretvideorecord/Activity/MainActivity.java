package photosoft.secretvideorecord.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import io.karim.MaterialTabs;
import photosoft.secretvideorecord.R;
import unnamed.TabsPagerAdapter;

/** The launcher screen: the three tabs over their pages. */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
		((MaterialTabs) findViewById(R.id.tabs)).setViewPager(pager);
	}
}
