package ca.elmetec.incentive.util;

import android.content.Context;

import ca.elmetec.incentive.IncentiveApplication;

import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.o;
import com.google.android.gms.analytics.r;

public final class AnalyticsTracker {

  /**
   * The screen name passed is screen.toString(), so changing that method changes the recorded
   * name.
   */
  public static void trackEvent(Context context, Screen screen, l event)
  {
    r tracker = IncentiveApplication.get(context).getTracker();
    tracker.a(screen.toString());
    tracker.a(event.a());
    // The null is passed only after the event, so the next call starts without this screen's name.
    tracker.a((String) null);  // Clear the screen name field
    com.google.android.gms.analytics.h.a(context).i();
  }

  /**
   * Same sequence as trackEvent; only the second value sent differs.
   */
  public static void trackScreen(Context context, Screen screen)
  {
    r tracker = IncentiveApplication.get(context).getTracker();
    tracker.a(screen.toString());
    tracker.a(new o().a());
    tracker.a((String) null);  // Clear the screen name field
    com.google.android.gms.analytics.h.a(context).i();
  }
}
