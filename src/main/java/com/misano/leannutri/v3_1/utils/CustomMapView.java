/*
 * Map view that, on finger down, asks the view two levels up to stop intercepting touch events
 * and, on finger up, lets it intercept again, so drags that start on the map move the map. Any
 * exception is logged, and the event still goes on to MapView's own dispatch.
 */
package com.misano.leannutri.v3_1.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class CustomMapView  extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getParent() returns null once a view is detached, so a missing parent or grandparent
        // throws here; the catch keeps that from stopping dispatch.
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.logDebugMessage("CustomMapView","unlocked");
                    // Disallow the grandparent view to intercept touch events.
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    LogUtil.logDebugMessage("CustomMapView","unlocked");
                    // Allow the grandparent view to intercept touch events.
                    this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return super.dispatchTouchEvent(event);
    }
}
