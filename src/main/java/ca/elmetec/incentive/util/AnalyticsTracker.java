/*
 * Sends one Google Analytics hit per call, either an event or a screen view, tagged with the given
 * screen and sent through the application's shared Tracker. Both methods set the screen name, send
 * the hit, and clear the name so later hits do not carry it. They then ask GoogleAnalytics to
 * dispatch queued hits right away.
 */
package ca.elmetec.incentive.util;

import android.content.Context;

import ca.elmetec.incentive.IncentiveApplication;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsTracker {

  public static void trackEvent(Context context, Screen screen, HitBuilders.EventBuilder event)
  {
    Tracker tracker = IncentiveApplication.getInstance(context).getTracker();
    tracker.setScreenName(screen.toString());
    tracker.send(event.build());
    tracker.setScreenName(null);  // Clear the screen name field
    com.google.android.gms.analytics.GoogleAnalytics.getInstance(context).dispatchLocalHits();
  }

  public static void trackScreen(Context context, Screen screen)
  {
    Tracker tracker = IncentiveApplication.getInstance(context).getTracker();
    tracker.setScreenName(screen.toString());
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
    tracker.setScreenName(null);  // Clear the screen name field
    com.google.android.gms.analytics.GoogleAnalytics.getInstance(context).dispatchLocalHits();
  }
}
