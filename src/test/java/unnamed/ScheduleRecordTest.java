package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import io.karim.MaterialTabs;
import photosoft.secretvideorecord.R;

/** The Schedule Record page sets a start and a stop alarm for the recorder. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRecordTest {

	private AppDriver app;
	private AlarmManager alarms;

	@Before
	public void setUp() {
		app = new AppDriver().start();
		alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		((MaterialTabs) app.view(R.id.tabs)).getChildAt(1).performClick();
		AppDriver.idle();
	}

	private void schedule(int hour, int minute, String minutes) {
		TimePicker picker = (TimePicker) app.view(R.id.start_time);
		picker.setCurrentHour(hour);
		picker.setCurrentMinute(minute);
		((EditText) app.view(R.id.minutes)).setText(minutes);
		app.tap(R.id.schedule);
	}

	/** Starts the service as the alarm's PendingIntent would and returns the command it carried. */
	private int fire(ScheduledAlarm alarm) throws Exception {
		alarm.operation.send();
		app.deliverCommands();
		return shadowOf(alarm.operation).getSavedIntent().getIntExtra("msg_key", -1);
	}

	@Test
	public void startAndStopAlarmsRecord() throws Exception {
		Calendar inAnHour = Calendar.getInstance();
		inAnHour.add(Calendar.HOUR_OF_DAY, 1);
		inAnHour.set(Calendar.SECOND, 0);
		inAnHour.set(Calendar.MILLISECOND, 0);
		schedule(inAnHour.get(Calendar.HOUR_OF_DAY), inAnHour.get(Calendar.MINUTE), "5");

		List<ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();
		assertEquals(2, set.size());
		ScheduledAlarm start = set.get(0).getTriggerAtMs() < set.get(1).getTriggerAtMs() ? set.get(0) : set.get(1);
		ScheduledAlarm stop = start == set.get(0) ? set.get(1) : set.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, start.getType());
		assertEquals(inAnHour.getTimeInMillis(), start.getTriggerAtMs());
		assertEquals(inAnHour.getTimeInMillis() + 5 * 60000L, stop.getTriggerAtMs());
		assertNotEquals(start.operation, stop.operation);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Recording will start at "));

		assertEquals(1, fire(start));
		assertTrue(CameraRecorder.recording);
		assertEquals(2, fire(stop));
		assertFalse(CameraRecorder.recording);
	}

	@Test
	public void aPassedTimeStartsTomorrow() {
		Calendar anHourAgo = Calendar.getInstance();
		anHourAgo.add(Calendar.HOUR_OF_DAY, -1);
		schedule(anHourAgo.get(Calendar.HOUR_OF_DAY), anHourAgo.get(Calendar.MINUTE), "1");

		long next = shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs();
		assertTrue(next > System.currentTimeMillis());
		assertTrue(next <= System.currentTimeMillis() + 24 * 3600 * 1000L);
	}

	@Test
	public void emptyOrZeroMinutesSetNoAlarm() {
		schedule(10, 0, "");
		assertEquals("Please enter the minutes to record", ShadowToast.getTextOfLatestToast());
		schedule(10, 0, "0");
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}
}
