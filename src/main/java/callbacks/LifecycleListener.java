/*
 * Callback pair that gets notified when something pauses and when it resumes.
 */
package callbacks;

public interface LifecycleListener {

    void onPause();

    void onResume();
}
