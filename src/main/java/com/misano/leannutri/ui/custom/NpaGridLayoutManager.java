package com.misano.leannutri.ui.custom;

import app.binding.AppLogger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager with predictive item animations turned off, so layout runs without a
 * pre-layout pass. An IndexOutOfBoundsException during child layout is caught and a debug message
 * is logged instead.
 */
public class NpaGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "NpaGridLayoutManager";

    public NpaGridLayoutManager(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.logDebug(TAG, "Inconsistency detected");
        }
    }
}
