package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import photosoft.secretvideorecord.Activity.MainActivity;

/**
 * Runs the app as Android would under Robolectric: the launcher activity, and each service start
 * it asks for delivered to the one CameraRecorder instance, with its broadcasts.
 */
class AppDriver {

	ActivityController<MainActivity> controller;
	MainActivity activity;
	ServiceController<CameraRecorder> service;
	private int startId;

	AppDriver() {
		CameraRecorder.recording = false;
		setFreeBytes(1024L * 1024 * 1024);
	}

	static File videoFolder() {
		return new File(Environment.getExternalStorageDirectory(), "Secret Video Recorder");
	}

	static void setFreeBytes(long bytes) {
		int blocks = (int) (bytes / ShadowStatFs.BLOCK_SIZE);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
	}

	AppDriver start() {
		return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	AppDriver start(Intent intent) {
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		deliverCommands();
		return this;
	}

	/** Runs every service start asked for so far, then delivers the broadcasts that answer them. */
	void deliverCommands() {
		idle();
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (service == null) {
				service = Robolectric.buildService(CameraRecorder.class, intent).create();
			}
			service.withIntent(intent).startCommand(0, ++startId);
			idle();
		}
	}

	void tap(int id) {
		activity.findViewById(id).performClick();
		deliverCommands();
	}

	View view(int id) {
		return activity.findViewById(id);
	}

	/** Lays a list or grid out on a phone-sized screen, so that its rows exist as children. */
	static void layOut(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 1080, 1920);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
