/*
 * Stand-in for MPAndroidChart's chart description (MPAndroidChart is served only by JitPack),
 * written from this tree's caller ReportAdapter, which switches it off. The stand-in PieChart
 * draws no description text, so only the switch is kept.
 */
package com.github.mikephil.charting.components;

public final class Description {

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
