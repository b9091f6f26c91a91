package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateUtils;

/**
 * Commands to the recorder service, the elapsed-time text, the message dialog and the free space
 * on external storage.
 */
public class StorageUtils {

	/** An Intent that starts CameraRecorder with action and the command in the int "msg_key". */
	public static Intent commandIntent(Context context, int msg, String action) {
		return new Intent(context, CameraRecorder.class).setAction(action).putExtra("msg_key", msg);
	}

	public static void sendCommand(Context context, int msg, String action) {
		context.startService(commandIntent(context, msg, action));
	}

	/** Minutes and seconds, e.g. 65000 ms gives "01:05". */
	public static String formatElapsedTime(long millis) {
		return DateUtils.formatElapsedTime(millis / 1000);
	}

	public static void showMessageDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** Bytes free for the app on the external storage folder. */
	public static long availableBytes() {
		return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
	}
}
