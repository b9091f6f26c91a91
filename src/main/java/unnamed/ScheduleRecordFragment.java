package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

import photosoft.secretvideorecord.R;

/**
 * Schedules a recording: at the picked time an alarm sends command 1 to CameraRecorder, and the
 * given minutes later a second alarm sends command 2.
 */
public class ScheduleRecordFragment extends Fragment implements View.OnClickListener {

	TimePicker timePicker;
	EditText minutesField;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_schedule_record, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		timePicker = view.findViewById(R.id.start_time);
		minutesField = view.findViewById(R.id.minutes);
		view.findViewById(R.id.schedule).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String minutesText = minutesField.getText().toString().trim();
		int minutes = minutesText.isEmpty() ? 0 : Integer.parseInt(minutesText);
		if (minutes == 0) {
			Toast.makeText(getActivity(), "Please enter the minutes to record", Toast.LENGTH_SHORT).show();
			return;
		}

		// The next moment the clock shows the picked time: today, or tomorrow once it has passed.
		Calendar start = Calendar.getInstance();
		start.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
		start.set(Calendar.MINUTE, timePicker.getCurrentMinute());
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);
		if (start.getTimeInMillis() <= System.currentTimeMillis()) {
			start.add(Calendar.DAY_OF_MONTH, 1);
		}

		AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, start.getTimeInMillis(), command(1));
		alarmManager.set(AlarmManager.RTC_WAKEUP, start.getTimeInMillis() + minutes * 60000L, command(2));

		Toast.makeText(getActivity(), "Recording will start at " + DateFormat.getTimeFormat(getActivity()).format(start.getTime()),
				Toast.LENGTH_LONG).show();
	}

	/** The request code is the command, so the start and the stop alarm stay two PendingIntents. */
	private PendingIntent command(int msg) {
		return PendingIntent.getService(getActivity(), msg,
				StorageUtils.commandIntent(getActivity(), msg, getActivity().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
