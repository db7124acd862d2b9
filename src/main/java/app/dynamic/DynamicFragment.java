/*
 * Defers lifecycle calls until a subclass supplies a LifecycleDelegate. With no delegate, each
 * call becomes a PendingTask in a queue, its saved state is merged into one bundle, and initialize
 * is asked for the delegate. Once the callback passed to initialize receives it, the queue is
 * replayed. Before that, pause and destroy trim the queue by priority, and saveState hands back
 * the buffered bundle. It can also build a Google Play services error view into a container.
 */
package app.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

import com.google.android.gms.common.internal.zac;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class DynamicFragment {
    public LifecycleDelegate delegate;
    public Bundle savedState;
    /**
     * Created lazily by runOrQueue, so it stays null until something has been queued.
     */
    public LinkedList pendingTasks;
    public final DataBindingBase readyCallback = new DelegateReadyCallback(this);

    public LifecycleDelegate getDelegate() {
        return this.delegate;
    }

    // Drops queued tasks from the end of the queue while their priority is at least the given one.
    public final void cancelTasksFrom(int priority) {
        // The loop stops at the first task from the end whose priority is below the cutoff. For
        // example, the queue [create 1, resume 5] with cutoff 5 keeps create, while cutoff 1
        // empties it.
        while (!this.pendingTasks.isEmpty() && ((PendingTask)this.pendingTasks.getLast()).priority() >= priority) {
            this.pendingTasks.removeLast();
        }
    }

    public abstract void initialize(DataBindingBase readyCallback);

    // Runs the task at once when the delegate exists, otherwise queues it and asks for the delegate.
    public final void runOrQueue(Bundle savedState, PendingTask task) {
        if (this.delegate != null) {
            task.run(this.delegate);
        } else {
            if (this.pendingTasks == null) {
                this.pendingTasks = new LinkedList();
            }

            this.pendingTasks.add(task);
            if (savedState != null) {
                // The first bundle is cloned so that later merges do not write into the caller's
                // bundle; later bundles are merged in with putAll, and their keys overwrite
                // earlier ones.
                if (this.savedState == null) {
                    this.savedState = (Bundle)savedState.clone();
                } else {
                    this.savedState.putAll(savedState);
                }
            }

            // Called for every queued task, not only the first one.
            this.initialize(this.readyCallback);
        }

    }

    public void create(Bundle savedState) {
        this.runOrQueue(savedState, new SavedStateTask(this, savedState));
    }

    public void destroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // Cutoff 1 removes trailing tasks of both priorities in use, 1 and 5.
            this.cancelTasksFrom(1);
        }
    }

    public void lowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }

    }

    public void pause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Cutoff 5 removes only trailing resume tasks and keeps a queued create.
            this.cancelTasksFrom(5);
        }
    }

    public void resume() {
        this.runOrQueue((Bundle)null, new ResumeTask(this));
    }

    public void saveState(Bundle outState) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(outState);
        } else if (this.savedState != null) {
            // Before the delegate exists, the state given to create is handed back here, so it
            // survives a save.
            outState.putAll(this.savedState);
        }

    }

    public static void showPlayServicesError(FrameLayout container) {
        GoogleApiAvailability errorApi = GoogleApiAvailability.getInstance();
        Context activityContext = container.getContext();
        int errorType = errorApi.isGooglePlayServicesAvailable(activityContext);
        String errorText = zac.zac(activityContext, errorType);
        String buttonText = zac.zab(activityContext, errorType);
        LinearLayout contentLayout = new LinearLayout(container.getContext());
        // Orientation 1 is vertical, and -2 is wrap_content for both width and height.
        contentLayout.setOrientation(1);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        contentLayout.setLayoutParams(contentLayoutParams);
        container.addView(contentLayout);
        TextView errorTextView = new TextView(container.getContext());
        FrameLayout.LayoutParams errorTextViewLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        errorTextView.setLayoutParams(errorTextViewLayoutParams);
        errorTextView.setText(errorText);
        contentLayout.addView(errorTextView);
        // The button is added only when a resolution intent exists; its clicks go to a listener
        // built from the context and that intent.
        Intent resolutionIntent = errorApi.getErrorResolutionIntent(activityContext, errorType, (String)null);
        if (resolutionIntent != null) {
            Button errorButton = new Button(activityContext);
            errorButton.setId(android.R.id.button1);
            FrameLayout.LayoutParams errorButtonLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            errorButton.setLayoutParams(errorButtonLayoutParams);
            errorButton.setText(buttonText);
            contentLayout.addView(errorButton);
            errorButton.setOnClickListener(new LanguageSelectionView(activityContext, resolutionIntent));
        }

    }

    public static LifecycleDelegate peekDelegate(DynamicFragment dynamicFragment) {
        return dynamicFragment.delegate;
    }

    public static LinkedList getPendingTasks(DynamicFragment dynamicFragment) {
        return dynamicFragment.pendingTasks;
    }

    public static void setDelegate(DynamicFragment dynamicFragment, LifecycleDelegate delegate) {
        dynamicFragment.delegate = delegate;
    }

    public static void clearSavedState(DynamicFragment dynamicFragment, Bundle savedState) {
        // The bundle argument is ignored, and the buffer is always set to null.
        dynamicFragment.savedState = null;
    }
}
