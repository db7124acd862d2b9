/*
 * Stand-in for one MPAndroidChart pie slice (MPAndroidChart is served only by JitPack), written
 * from this tree's caller ReportAdapter, which gives every colour band a slice of weight 1.
 */
package com.github.mikephil.charting.data;

public final class PieEntry {

    public final float value;

    public PieEntry(float value) {
        this.value = value;
    }
}
