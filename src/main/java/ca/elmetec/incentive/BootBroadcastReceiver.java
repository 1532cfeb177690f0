/*
 * Re-arms the daily reminder after boot when the reminder preference is on, cancelling any pending
 * one first and scheduling from the stored time.
 */
package ca.elmetec.incentive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.ReminderScheduler;

public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Set the alarm here.
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED) && AppPreferences.getActivateReminder(context)) {
			ReminderScheduler.cancelReminder(context);

			String time = AppPreferences.getReminderTime(context);
			// Expects a colon-separated time such as "07:30", giving hour 7 and minute 30; other
			// formats throw here.
			String[] timeParts = time.split(":");
			int hour = Integer.parseInt(timeParts[0]);
			int minute = Integer.parseInt(timeParts[1]);

			ReminderScheduler.scheduleReminder(context, hour, minute);
		}
	}
}
