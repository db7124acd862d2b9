package com.misano.leannutri.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.utils.LayoutUtils;

/**
 * RecyclerView whose height grows with its content up to 300 dp and scrolls beyond that.
 */
public class SelectionDialogRecyclerView extends RecyclerView {

    public SelectionDialogRecyclerView(Context context) {
        super(context);
    }

    public SelectionDialogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionDialogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded; AT_MOST lets a short list stay shorter than 300
        // dp.
        heightSpec = MeasureSpec.makeMeasureSpec(LayoutUtils.dpToPx(300.0F), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
