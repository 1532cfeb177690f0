// Stand-in for Fabric (io.fabric.sdk.android), a crash-reporting service no registry serves: with() lets the app start and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
