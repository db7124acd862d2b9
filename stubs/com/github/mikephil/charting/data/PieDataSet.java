/*
 * Stand-in for MPAndroidChart's pie data set (MPAndroidChart is served only by JitPack), written
 * from this tree's caller ReportAdapter: the slices, a label, the space between slices and one
 * colour per slice.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public final class PieDataSet {

    public final List<PieEntry> entries;
    public final String label;
    public float sliceSpace;
    public int[] colors = new int[0];

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }
}
