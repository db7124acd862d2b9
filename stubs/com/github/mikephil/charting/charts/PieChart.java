/*
 * Stand-in for MPAndroidChart's PieChart view (MPAndroidChart is served only by JitPack), written
 * from this tree's callers: the pie_chart layout binding and ReportAdapter, which styles a half
 * ring (max angle 180°, rotated by 180°), sets one equal slice per colour band and highlights the
 * report's bucket. It draws the slices in their colours from the rotation angle over the max
 * angle, the highlighted slice pushed out, then the hole, the centre text and, when their text
 * size is above zero, the value labels. Touch and rotation gestures are not handled.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

    public PieData data;
    public final Description description = new Description();
    public boolean usePercentValues;
    public CharSequence centerText;
    public boolean drawHoleEnabled = true;
    public int holeColor = Color.WHITE;
    public float holeRadius = 50f;
    public float transparentCircleRadius = 55f;
    public boolean drawCenterText = true;
    public boolean rotationEnabled = true;
    public float maxAngle = 360f;
    public float rotationAngle = 270f;
    public float centerTextOffsetX;
    public float centerTextOffsetY;
    public boolean touchEnabled = true;
    public int highlightedIndex = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Takes the data as ChartData, the type its caller holds; only PieData is drawn. */
    public void setData(ChartData data) {
        this.data = (PieData) data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Percent of the chart's radius; a translucent ring shows between the hole and this radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setMaxAngle(float degrees) {
        maxAngle = Math.max(90f, Math.min(360f, degrees));
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** Offsets in dp. */
    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Marks the slice at index x of the data set as selected; there is no selection listener. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightedIndex = (int) x;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float shift = dp(12);
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (data != null && radius > 0) {
            drawSlices(canvas, data.dataSet, cx, cy, radius, shift);
        }
        if (drawHoleEnabled && radius > 0) {
            paint.setStyle(Paint.Style.FILL);
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(holeColor);
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx + dp(centerTextOffsetX), cy + dp(centerTextOffsetY), paint);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float shift) {
        float total = 0f;
        for (int i = 0; i < set.entries.size(); i++) {
            total += set.entries.get(i).value;
        }
        if (total <= 0f) {
            return;
        }
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.entries.size(); i++) {
            float value = set.entries.get(i).value;
            float sweep = value / total * maxAngle;
            float r = i == highlightedIndex ? radius + shift : radius;
            // The space between slices is a length at the rim, turned into an angle here.
            float gap = (float) Math.toDegrees(dp(set.sliceSpace) / r);
            paint.setColor(set.colors.length > 0 ? set.colors[i % set.colors.length] : Color.GRAY);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            if (data.valueTextSize > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float labelRadius = r * (1f + holeRadius / 100f) / 2f;
                paint.setColor(data.valueTextColor);
                paint.setTextSize(dp(data.valueTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.valueFormatter.getFormattedValue(usePercentValues ? value / total * 100f : value),
                        cx + (float) (labelRadius * Math.cos(middle)), cy + (float) (labelRadius * Math.sin(middle)), paint);
            }
            angle += sweep;
        }
    }
}
