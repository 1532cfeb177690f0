// Stand-in for Fabric's Kit (io.fabric.sdk.android), a crash-reporting service no registry serves: the type Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
