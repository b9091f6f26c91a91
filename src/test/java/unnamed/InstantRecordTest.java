package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import photosoft.secretvideorecord.Activity.MainActivity;
import photosoft.secretvideorecord.R;

/** Recording from the Instant Record page, its status, errors and launch command. */
@RunWith(RobolectricTestRunner.class)
public class InstantRecordTest {

	/** A camera that cannot be opened, as when another app holds it. */
	@Implements(Camera.class)
	public static class ShadowBusyCamera {
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	private AppDriver app;

	@Before
	public void setUp() {
		app = new AppDriver();
	}

	private int recordImage() {
		return shadowOf(((ImageView) app.view(R.id.record_img)).getDrawable()).getCreatedFromResId();
	}

	private TextView description() {
		return (TextView) app.view(R.id.description);
	}

	@Test
	public void tapRecordsAndCountsThenTapStops() {
		app.start();
		assertEquals(R.drawable.start_recording, recordImage());

		app.tap(R.id.record_img);
		assertTrue(CameraRecorder.recording);
		assertTrue(AppDriver.videoFolder().isDirectory());
		assertEquals(R.drawable.stop_recording, recordImage());
		assertTrue(app.view(R.id.record_img).isClickable());
		assertEquals(View.VISIBLE, description().getVisibility());
		assertCounts(65, "01:05");

		app.tap(R.id.record_img);
		assertFalse(CameraRecorder.recording);
		assertEquals(R.drawable.start_recording, recordImage());
		assertEquals(View.INVISIBLE, description().getVisibility());
	}

	@Test
	public void reopeningWhileRecordingShowsTheRecordingAndItsTime() {
		app.start();
		app.tap(R.id.record_img);
		app.controller.pause().stop().destroy();

		app.start();
		assertEquals(R.drawable.stop_recording, recordImage());
		assertEquals(View.VISIBLE, description().getVisibility());
		assertCounts(2, "00:02");
	}

	/** The next tick, a second on, shows the time since the recording started. */
	private void assertCounts(int seconds, String shown) {
		CameraRecorder.recordStartTime = System.currentTimeMillis() - seconds * 1000L;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(shown, description().getText().toString());
	}

	@Test
	public void notEnoughSpaceShowsItsDialog() {
		AppDriver.setFreeBytes(CameraRecorder.MIN_FREE_BYTES - 4096);
		app.start();
		app.tap(R.id.record_img);

		assertFalse(CameraRecorder.recording);
		assertDialog("Not enough free space storage for recording");
	}

	@Test
	@Config(shadows = ShadowBusyCamera.class)
	public void cameraFailureShowsItsDialog() {
		app.start();
		app.tap(R.id.record_img);

		assertFalse(CameraRecorder.recording);
		assertDialog(app.activity.getString(R.string.dialog_05));
	}

	private void assertDialog(String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.start_recording, recordImage());
		assertTrue(app.view(R.id.record_img).isClickable());
	}

	@Test
	public void commandInTheLaunchIntentIsSentOnce() {
		Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("msg_key", 0);
		app.start(launch);
		assertTrue(CameraRecorder.recording);
		assertEquals(R.drawable.stop_recording, recordImage());

		app.controller.pause().resume();
		app.deliverCommands();
		assertTrue(CameraRecorder.recording);
	}
}
