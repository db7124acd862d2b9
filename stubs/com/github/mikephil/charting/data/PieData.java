/*
 * Stand-in for MPAndroidChart's pie data (MPAndroidChart is served only by JitPack), written from
 * this tree's caller ReportAdapter, which wraps one data set.
 */
package com.github.mikephil.charting.data;

public final class PieData extends ChartData {

    public final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
