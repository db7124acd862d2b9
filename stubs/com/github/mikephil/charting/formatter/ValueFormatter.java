/*
 * Stand-in for MPAndroidChart's value labels (MPAndroidChart is served only by JitPack), written
 * from this tree's caller ReportAdapter, which picks PercentFormatter. The plain form shows the
 * value as it is.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
