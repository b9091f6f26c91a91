package unnamed;

import android.app.Service;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records camera video with a hidden preview. Each start intent carries a command in "msg_key":
 * 0 toggles, 1 starts, 2 stops, 3 only reports. Every command is answered with a broadcast whose
 * action is the package name and whose "msg_key" is 1 (recording), 2 (not recording), -2 (the
 * camera or the recorder could not start) or -3 (not enough free space).
 */
public class CameraRecorder extends Service {

	public static boolean recording = false;
	public static final Object recordLock = new Object();
	public static long recordStartTime;

	static final long MIN_FREE_BYTES = 50L * 1024 * 1024;
	static final String FOLDER = "Secret Video Recorder";

	private Camera camera;
	private MediaRecorder recorder;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int command = intent == null ? 3 : intent.getIntExtra("msg_key", 3);
		int answer;
		if (!recording && (command == 0 || command == 1)) {
			answer = startRecording();
		} else {
			if (recording && (command == 0 || command == 2)) {
				stopRecording();
			}
			answer = recording ? 1 : 2;
		}
		sendBroadcast(new Intent(getPackageName()).putExtra("msg_key", answer));
		return START_NOT_STICKY;
	}

	private int startRecording() {
		if (StorageUtils.availableBytes() < MIN_FREE_BYTES) {
			return -3;
		}
		File folder = new File(Environment.getExternalStorageDirectory(), FOLDER);
		folder.mkdirs();
		try {
			camera = Camera.open();
			camera.setPreviewTexture(new SurfaceTexture(0));
			camera.unlock();
			recorder = new MediaRecorder();
			recorder.setCamera(camera);
			recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
			recorder.setOutputFile(new File(folder, "VID_" + stamp + ".mp4").getPath());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			release();
			return -2;
		}
		synchronized (recordLock) {
			recordStartTime = System.currentTimeMillis();
			recording = true;
		}
		return 1;
	}

	private void stopRecording() {
		if (recorder != null) {
			recorder.stop();
		}
		if (camera != null) {
			camera.lock();
		}
		release();
		recording = false;
	}

	private void release() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}
}
