/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): only the members the reports call. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private float valueTextSize = 10f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public float getValueTextSize() { return valueTextSize; }
    /**
     * Kept raw, never drawn; MPAndroidChart converts dp and draws values.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }
}
