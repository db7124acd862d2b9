/*
 * Stand-in for MPAndroidChart's percent labels (MPAndroidChart is served only by JitPack), written
 * from this tree's caller ReportAdapter: a slice's share, e.g. 25.0 shown as "25.0 %".
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
