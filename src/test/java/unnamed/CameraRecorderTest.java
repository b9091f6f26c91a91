package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The recorder service's command table and its error answers. */
@RunWith(RobolectricTestRunner.class)
public class CameraRecorderTest {

	private AppDriver app;

	@Before
	public void setUp() {
		app = new AppDriver();
	}

	/** Sends one command to the service and returns the "msg_key" of the broadcast that answers it. */
	private int send(int command) {
		StorageUtils.sendCommand(RuntimeEnvironment.getApplication(), command, RuntimeEnvironment.getApplication().getPackageName());
		app.deliverCommands();
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent answer = broadcasts.get(broadcasts.size() - 1);
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), answer.getAction());
		return answer.getIntExtra("msg_key", 0);
	}

	@Test
	public void commandsFromIdleAndFromRecording() {
		int[][] fromIdle = {{0, 1}, {1, 1}, {2, 2}, {3, 2}};
		int[][] fromRecording = {{0, 2}, {1, 1}, {2, 2}, {3, 1}};
		for (int[] row : fromIdle) {
			if (CameraRecorder.recording) {
				send(2);
			}
			assertEquals("command " + row[0] + " from idle", row[1], send(row[0]));
			assertEquals(row[1] == 1, CameraRecorder.recording);
		}
		for (int[] row : fromRecording) {
			if (!CameraRecorder.recording) {
				send(1);
			}
			assertEquals("command " + row[0] + " while recording", row[1], send(row[0]));
			assertEquals(row[1] == 1, CameraRecorder.recording);
		}
	}

	@Test
	public void tooLittleSpaceAnswersMinusThree() {
		AppDriver.setFreeBytes(CameraRecorder.MIN_FREE_BYTES - 4096);
		assertEquals(-3, send(0));
		AppDriver.setFreeBytes(CameraRecorder.MIN_FREE_BYTES);
		assertEquals(1, send(0));
	}

	@Test
	@Config(shadows = InstantRecordTest.ShadowBusyCamera.class)
	public void cameraThatCannotOpenAnswersMinusTwoAndStaysIdle() {
		assertEquals(-2, send(1));
		assertEquals(2, send(3));
	}
}
