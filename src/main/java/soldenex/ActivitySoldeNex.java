/*
 * Records one activity's frame rendering into a Firebase Performance trace. The constructor sets
 * the window's hardware-acceleration flag and then checks support. Only when supported does it
 * create a FrameMetricsAggregator. Calls must run in order: startRecording attaches the activity
 * to the aggregator and starts the trace. stopAndSend then reads the frame-time histogram, puts
 * total, slow and frozen frame counts on the trace, and stops it. Callers are expected to check
 * isSoldeNexSupported before startRecording, which throws otherwise.
 */
package soldenex;

import androidx.core.app.FrameMetricsAggregator;

import com.google.firebase.perf.FirebasePerformance;

import app.binding.AppLogger;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.util.Constants.CounterNames;

public class ActivitySoldeNex {

    public final Activity activity;
    /**
     * Created only when supported is true and null otherwise, so it is touched only under that
     * guard or after trace was set.
     */
    public FrameMetricsAggregator frameMetrics;
    public final String traceName;
    /**
     * Set by startRecording and not cleared here; stopAndSend returns immediately while it is
     * null.
     */
    public Trace trace;
    public final boolean supported;



    /**
     * Passing the flag as both value and mask changes only that bit and keeps the window's other
     * flags.
     */
    public static void enableHardwareAcceleration(Activity activy) {
        activy.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public static boolean checkSoldeNexSupported(Activity activity) {
        boolean hasFrameMetricsClass = hasFrameMetricsClass();
        // A null window counts as unsupported instead of throwing.
        boolean isActivityHardwareAccelerated =
                activity.getWindow() != null
                        && (activity.getWindow().getAttributes().flags
                        & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
                        != 0;
        boolean isSoldeNexSupported = hasFrameMetricsClass && isActivityHardwareAccelerated;
        String msg = "isSoldeNexSupported("+activity+"): "+ isSoldeNexSupported +
                " [hasFrameMetricsAggregatorClass: " + hasFrameMetricsClass +
                ", isActivityHardwareAccelerated: " + isActivityHardwareAccelerated+"]";
        AppLogger.logInfo("FirebasePerformance",msg);
        return isSoldeNexSupported;
    }

    /**
     * Returns true unconditionally, so support depends only on the hardware-acceleration check.
     */
    public static boolean hasFrameMetricsClass() {

        return true;
    }


    public final String soldeNexName() {
        // With traceName "MainActivity-Home" this gives "_st_MainActivity-Home".
        return "_st_" + traceName;
    }


    public ActivitySoldeNex(Activity activity, String TAG) {
        this.activity = activity;
        // For an activity class MainActivity and TAG "Home" this is "MainActivity-Home".
        traceName = activity.getClass().getSimpleName()+"-"+ TAG;

        // The flag is set before the check, so the check reads it back from the window attributes.
        enableHardwareAcceleration(activity);
        boolean supported = checkSoldeNexSupported(activity);
        this.supported = supported;

        // frameMetricsAggregator can only be used if screen trace is supported.
        if(supported) {
            frameMetrics = new FrameMetricsAggregator();
        }
    }

    public boolean isSoldeNexSupported() {
        return supported;
    }


    public void startRecording() {
        if (supported) {
            String msg = "Recording screen trace " + traceName;
            AppLogger.logInfo("FirebasePerformance",msg);
            // Frame collection starts before the trace does, so frames drawn from this point count
            // toward the metrics.
            frameMetrics.add(activity);
            trace =  FirebasePerformance.startTrace(soldeNexName());


        } else {
            // Callers must check isSoldeNexSupported first.
            throw new IllegalArgumentException("Trying to record screen trace when it's not "
                    + "supported!");
        }
    }


    /**
     * Puts the recorded frame counts on the screen {@link Trace} and stops it.
     */
    public void stopAndSend() {
        if(trace == null) return;

        // reset returns the collected arrays and clears them; index 0 is the total-duration
        // histogram, keyed by frame time in milliseconds with frame counts as values.
        SparseIntArray[] arr = frameMetrics.reset();
        try {
            frameMetrics.remove(activity);
        } catch (IllegalArgumentException ignored) {
            // The activity was already removed by an earlier call.
        }

        SparseIntArray totalFramesPerDuration = null;

        if ( arr != null) totalFramesPerDuration = arr[0];

        int totalFrames = 0;
        int slowFrames = 0;
        int frozenFrames = 0;

        if (totalFramesPerDuration != null) {

            // Example: bins {10: 50, 20: 5, 800: 1} give 56 total frames and 6 slow frames (the 20
            // and 800 bins), plus 1 frozen frame; frozen frames are also counted as slow.
            for (int i = 0; i < totalFramesPerDuration.size(); i++) {
                int frameTime = totalFramesPerDuration.keyAt(i);
                int numFrames = totalFramesPerDuration.valueAt(i);
                totalFrames += numFrames;

                // Frames that are very slow to be drawn.
                if (frameTime > 700) {
                    frozenFrames += numFrames;
                }

                // Frames that miss one or more vsync cycle, therefore are least smooth.
                if (frameTime > 16) {
                    slowFrames += numFrames;
                }
            }
        }

        // Zero counts are skipped, so a metric with no frames is absent from the trace rather than
        // recorded as 0.
        if (totalFrames > 0) {
            trace.putMetric(CounterNames.FRAMES_TOTAL.toString(),totalFrames);
        }

        if (slowFrames > 0 ) {
            trace.putMetric(CounterNames.FRAMES_SLOW.toString(),slowFrames);
        }

        if (frozenFrames > 0) {
            trace.putMetric(CounterNames.FRAMES_FROZEN.toString(),frozenFrames);
        }


        String msg = "sendSoldeNex " + traceName + ", name: " + soldeNexName() + ", total_frames: " + totalFrames + ", slow_frames: " + slowFrames
                + ", frozen_frames: " + frozenFrames;
        AppLogger.logInfo("FirebasePerformance",msg);
        // The trace is stopped only after all metrics are put on it.
        trace.stop();
    }


}
