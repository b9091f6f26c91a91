package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.karim.MaterialTabs;
import photosoft.secretvideorecord.Activity.PlayVideoFromMyCreationActivity;
import photosoft.secretvideorecord.R;

/** The Recorded Video page from the app's start, and the file filter under it. */
@RunWith(RobolectricTestRunner.class)
public class RecordedVideosTest {

	private AppDriver app;
	private GridView grid;

	@Before
	public void setUp() {
		app = new AppDriver();
	}

	private static void makeFiles(File folder, String... names) throws IOException {
		folder.mkdirs();
		for (String name : names) {
			assertTrue(new File(folder, name).createNewFile());
		}
	}

	/** Starts the app, opens the third tab and waits for the background load to bind the grid. */
	private void openRecordedPage(String... files) throws Exception {
		makeFiles(AppDriver.videoFolder(), files);
		app.start();
		((MaterialTabs) app.view(R.id.tabs)).getChildAt(2).performClick();
		grid = (GridView) app.view(R.id.gvRecordedVideo);
		for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
			Thread.sleep(10);
			AppDriver.idle();
		}
		AppDriver.layOut(grid);
	}

	private List<String> shownNames() {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			names.add(((TextView) cell.findViewById(R.id.tvRecordedItem)).getText().toString());
		}
		return names;
	}

	private View cell(int position) {
		return grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	private boolean marked(int position) {
		return cell(position).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE;
	}

	private void tapCell(int position) {
		grid.performItemClick(cell(position), position, position);
	}

	private void longPressCell(int position) {
		grid.getOnItemLongClickListener().onItemLongClick(grid, cell(position), position, position);
	}

	private void tapMenuButton(int index) {
		ViewGroup menu = (ViewGroup) app.view(R.id.button_expandable);
		if (menu.getChildAt(index).getVisibility() != View.VISIBLE) {
			menu.getChildAt(0).performClick();
		}
		menu.getChildAt(index).performClick();
		AppDriver.idle();
	}

	@Test
	public void gridShowsTheVideosOfTheFolder() throws Exception {
		openRecordedPage("VID_2.mp4", "VID_1.mp4", "VID_3.3gp", "notes.txt");
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(Arrays.asList("VID_1.mp4", "VID_2.mp4", "VID_3.3gp"), shownNames());
	}

	@Test
	public void emptyFolderShowsTheMessage() throws Exception {
		openRecordedPage();
		assertEquals(View.VISIBLE, app.view(R.id.tvMessage).getVisibility());
		assertEquals(View.GONE, grid.getVisibility());
	}

	@Test
	public void tapPlaysThatVideo() throws Exception {
		openRecordedPage("VID_1.mp4", "VID_2.mp4");
		tapCell(1);
		Intent started = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(PlayVideoFromMyCreationActivity.class.getName(), started.getComponent().getClassName());
		String path = new File(AppDriver.videoFolder(), "VID_2.mp4").getPath();
		assertEquals(path, started.getStringExtra("video_path"));

		PlayVideoFromMyCreationActivity player = Robolectric.buildActivity(PlayVideoFromMyCreationActivity.class, started).setup().get();
		VideoView video = player.findViewById(R.id.video_view);
		assertEquals(path, shadowOf(video).getVideoPath());
		assertTrue(video.isPlaying());
	}

	@Test
	public void longPressSelectsTapsToggleAndCloseClears() throws Exception {
		openRecordedPage("VID_1.mp4", "VID_2.mp4", "VID_3.mp4");
		assertEquals(View.GONE, app.view(R.id.button_expandable).getVisibility());
		longPressCell(0);
		assertEquals(View.VISIBLE, app.view(R.id.button_expandable).getVisibility());
		assertTrue(marked(0));
		longPressCell(0);
		tapCell(0);
		assertTrue(RecordedFragment.selectedPositions.isEmpty());
		longPressCell(0);

		tapCell(2);
		assertTrue(marked(2));
		tapCell(0);
		assertFalse(marked(0));
		assertEquals(Arrays.asList(2), RecordedFragment.selectedPositions);
		assertEquals(null, shadowOf(app.activity).getNextStartedActivity());

		tapMenuButton(3);
		assertTrue(RecordedFragment.selectedPositions.isEmpty());
		tapCell(2);
		assertEquals(PlayVideoFromMyCreationActivity.class.getName(),
				shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingWhileLoadingDropsTheLoad() throws Exception {
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		makeFiles(AppDriver.videoFolder(), "VID_1.mp4");
		app.start();
		((MaterialTabs) app.view(R.id.tabs)).getChildAt(2).performClick();
		AppDriver.idle();
		grid = (GridView) app.view(R.id.gvRecordedVideo);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());

		app.controller.pause().stop().destroy();
		assertFalse(loading.isShowing());
		background.runAll();
		AppDriver.idle();
		assertEquals(null, grid.getAdapter());
	}

	@Test
	public void deleteAsksThenDeletesTheMarkedFiles() throws Exception {
		openRecordedPage("VID_1.mp4", "VID_2.mp4", "VID_3.mp4");
		longPressCell(0);
		tapCell(2);
		tapMenuButton(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, AppConstants.collectMediaFiles(AppDriver.videoFolder(), "video").size());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle();
		assertFalse(new File(AppDriver.videoFolder(), "VID_1.mp4").exists());
		assertFalse(new File(AppDriver.videoFolder(), "VID_3.mp4").exists());
		assertEquals(Arrays.asList("VID_2.mp4"), shownNames());
		assertEquals("Files Deleted Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheMarkedFiles() throws Exception {
		openRecordedPage("VID_1.mp4", "VID_2.mp4", "VID_3.mp4");
		longPressCell(2);
		tapCell(0);
		tapMenuButton(2);
		Intent sent = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
		ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		assertEquals(Arrays.asList(Uri.fromFile(new File(AppDriver.videoFolder(), "VID_3.mp4")),
				Uri.fromFile(new File(AppDriver.videoFolder(), "VID_1.mp4"))), streams);
	}

	@Test
	public void deleteAndShareWithNothingMarkedOnlyToast() throws Exception {
		openRecordedPage("VID_1.mp4");
		longPressCell(0);
		tapCell(0);
		int dialogs = ShadowDialog.getShownDialogs().size();
		tapMenuButton(1);
		assertEquals("Please Select Atleast one Video", ShadowToast.getTextOfLatestToast());
		tapMenuButton(2);
		assertEquals("Please Select Atleast one video to share", ShadowToast.getTextOfLatestToast());
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertEquals(null, shadowOf(app.activity).getNextStartedActivity());
		assertTrue(new File(AppDriver.videoFolder(), "VID_1.mp4").exists());
	}

	@Test
	public void filterTakesVideoFilesDirectlyInTheFolderByName() throws Exception {
		File folder = new File(AppDriver.videoFolder(), "filter");
		makeFiles(folder, "b.3gp", "a.mp4", "c.MP4", "photo.jpg", "notes.txt", "mp4");
		new File(folder, "inner.mp4").mkdir();
		makeFiles(new File(folder, "sub"), "deep.mp4");

		List<String> names = new ArrayList<>();
		for (MediaEntry entry : AppConstants.collectMediaFiles(folder, "video")) {
			names.add(new File(entry.path).getName());
		}
		assertEquals(Arrays.asList("a.mp4", "b.3gp", "c.MP4"), names);
		assertEquals("photo.jpg", new File(AppConstants.collectMediaFiles(folder, "image").get(0).path).getName());
		assertTrue(AppConstants.collectMediaFiles(new File(folder, "missing"), "video").isEmpty());
	}
}
