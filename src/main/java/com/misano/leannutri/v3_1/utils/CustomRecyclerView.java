/*
 * RecyclerView that stops intercepting a gesture once the finger has moved sideways more than the
 * system touch slop from where it went down, which leaves horizontal drags to its children; all
 * other events go to RecyclerView's normal interception.
 */
package com.misano.leannutri.v3_1.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("Recycle")
public final class CustomRecyclerView extends RecyclerView {
    public final int touchSlop;
    public float lastTouchX;

    public CustomRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("Recycle")
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = MotionEvent.obtain(e).getX();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Example: with a slop of 16 px and a down at x=100, a move to x=120 gives 20 >
                // 16, so the list declines and the child keeps the gesture; a move to x=110 falls
                // through to super.
                if (Math.abs(e.getX() - lastTouchX) > touchSlop) {
                    return false;
                }
                break;
            }
        }

        return super.onInterceptTouchEvent(e);
    }
}
