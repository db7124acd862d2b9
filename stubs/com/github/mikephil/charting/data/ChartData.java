/*
 * Stand-in for MPAndroidChart's chart data base (MPAndroidChart is served only by JitPack),
 * written from this tree's caller ReportAdapter, which sets how slice values are labelled.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData {

    public ValueFormatter valueFormatter = new ValueFormatter();
    public float valueTextSize = 13f;
    public int valueTextColor = 0xFF000000;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
