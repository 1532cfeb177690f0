// Stand-in for Crashlytics (com.crashlytics.android), a crash-reporting kit no registry serves: a Fabric Kit that sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
