package soldenex;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.metrics.Trace;
import com.misano.leannutri.v3_1.utils.LogUtil;

import com.google.firebase.perf.FirebasePerformance;

/**
 * Static entry points that tie Firebase Performance traces to screen loading; the shared instance
 * holds no state.
 */
public final class ScreenTracer {
    public static final ScreenTracer instance = new ScreenTracer();



    /**
     * The trace name is TAG plus "-LoadTime", e.g. "Home" gives "Home-LoadTime"; a null result
     * from FirebasePerformance.startTrace fails the not-null check instead of being returned.
     */
    public static final Trace startLoadTrace(String TAG) {

        Intrinsics.checkNotNullParameter(TAG, "TAG");
        Trace trace = FirebasePerformance.startTrace(TAG + "-LoadTime");

        Intrinsics.checkNotNullExpressionValue(trace, "startTrace(...)");

        return trace;

    }




    /**
     * Stops the trace on the view's first drawn frame only; onPostDraw stays empty because only
     * the first-draw signal is needed here.
     */
    public static final void stopTraceOnDraw(final Trace trace, View view) {

        Intrinsics.checkNotNullParameter(trace, "trace");
        Intrinsics.checkNotNullParameter(view, "view");

        FirstDrawListener.create(view, new FirstDrawListener.DrawCallback() {
            @Override
            public void onPostDraw() {}

            @Override
            public void onFirstDraw() {
                trace.stop();
            }
        });
    }




    /**
     * Records the rendering performance of the fragment whose simple class name equals TAG.
     *
     * @param activity The activity that hosts the fragment.
     * @param fragmentManager The manager whose fragments are watched.
     * @param TAG Simple class name of the fragment.
     */
    public static final void trackScreenRendering(Activity activity, FragmentManager fragmentManager, String TAG) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(TAG, "TAG");

        try {
            AppLogger.logInfo(TAG, "trackScreenRendering() called with: activity = " + activity + ", TAG = " + TAG);

            // Built once per call, so every match of TAG under this manager shares one
            // ActivitySoldeNex; its constructor also sets the hardware-acceleration flag on the
            // activity window.
            final ActivitySoldeNex trace = new ActivitySoldeNex(activity, TAG);

            // The true flag makes these callbacks fire for nested child fragments as well.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentAttached(FragmentManager manager, Fragment fragment, Context context) {
                    Intrinsics.checkNotNullParameter(manager, "fm");
                    Intrinsics.checkNotNullParameter(fragment, "f");
                    Intrinsics.checkNotNullParameter(context, "context");

                    try {
                        super.onFragmentAttached(manager, fragment, context);
                        // Matching uses the simple class name only, so a same-named class from
                        // another package also matches.
                        if (Intrinsics.areEqual(TAG, fragment.getClass().getSimpleName()) && trace.isSoldeNexSupported()) {
                            trace.startRecording();
                        }
                    } catch (Exception e) {
                        // Logged and swallowed so a tracing failure does not propagate out of the
                        // lifecycle callback.
                        LogUtil.logException(e);
                    }
                }

                @Override
                public void onFragmentDetached(FragmentManager manager, Fragment fragment) {
                    Intrinsics.checkNotNullParameter(manager, "fm");
                    Intrinsics.checkNotNullParameter(fragment, "f");

                    try {
                        super.onFragmentDetached(manager, fragment);
                        if (Intrinsics.areEqual(TAG,
                                fragment.getClass().getSimpleName()) && trace.isSoldeNexSupported()) {

                            // The callbacks are then removed, so only the first matching fragment
                            // instance under this manager is measured.
                            trace.stopAndSend();
                            manager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    } catch (Exception e) {
                        LogUtil.logException(e);
                    }
                }
            }, true);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }





}
