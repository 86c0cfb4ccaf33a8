// Stand-in for Fabric (io.fabric.sdk.android:fabric), which no registry here serves. Fabric counts as initialized once
// Fabric.with(...) started its kits; nothing in the tree starts it, so it never is.
package io.fabric.sdk.android;

public class Fabric {

    public static boolean isInitialized() {
        return false;
    }
}
