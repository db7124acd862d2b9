/*
 * Lifecycle callbacks that a DynamicFragment forwards to its delegate once one exists.
 */
package app.dynamic;

import android.os.Bundle;

public interface LifecycleDelegate {
    void onCreate(Bundle savedState);

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle savedState);

    void onDestroy();

    void onLowMemory();
}
