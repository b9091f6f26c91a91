package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.karim.MaterialTabs;
import photosoft.secretvideorecord.Activity.MainActivity;
import photosoft.secretvideorecord.R;

/** The app starts on its three tabs. Run alone, it prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnThreeTabsAndTheThirdShowsRecordedVideos() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.findViewById(android.R.id.content);
		System.out.println("First screen:");
		print(root, "  ");

		MaterialTabs tabs = activity.findViewById(R.id.tabs);
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(3, tabs.getChildCount());
		assertEquals("Recorded Video", pager.getAdapter().getPageTitle(2));
		assertNotNull(activity.findViewById(R.id.record_img));

		tabs.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(true, tabs.getChildAt(2).isSelected());
		assertNotNull(activity.findViewById(R.id.gvRecordedVideo));
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		if (view.getVisibility() == View.VISIBLE) {
			System.out.println(indent + view.getClass().getSimpleName() + id + text);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i), indent + "  ");
				}
			}
		}
	}
}
