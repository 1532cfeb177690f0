package ca.elmetec.incentive;

import android.app.Application;
import android.content.Context;

import io.fabric.sdk.android.Fabric;

import ca.elmetec.incentive.injection.ApplicationComponent;
import ca.elmetec.incentive.injection.DaggerApplicationComponent;
import ca.elmetec.incentive.injection.module.ApplicationModule;
import ca.elmetec.incentive.util.AppPreferences;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.r;

public class IncentiveApplication extends Application {

	private ApplicationComponent appComponent;
	private r tracker;

	@Override
	public void onCreate() {
		super.onCreate();

		com.b.a.a_2.a(this);

		Fabric.with(this, new Crashlytics());
	}

	/**
	 * The cast only succeeds when the app's application class is IncentiveApplication; otherwise
	 * it throws ClassCastException.
	 */
	public static IncentiveApplication getInstance(Context context) {
		return (IncentiveApplication) context.getApplicationContext();
	}

	public ApplicationComponent getAppComponent() {
		// The component is built on the first call, and later calls return that same instance.
		if (this.appComponent == null) {
			this.appComponent = DaggerApplicationComponent.builder()
					.applicationModule(new ApplicationModule(this))
					.build();
		}
		return this.appComponent;
	}

	/**
	 * Synchronized so that concurrent first calls build only one tracker.
	 */
	public synchronized r getTracker() {
		if (this.tracker == null) {
			h analytics = h.a(this);
			// The analytics preference is read only when the tracker is first built, and it is
			// passed negated.
			analytics.b(!AppPreferences.getAllowAnalytics(this));
			analytics.a(false);
			this.tracker = analytics.a(R.xml.tracker);
		}
		return this.tracker;
	}
}
