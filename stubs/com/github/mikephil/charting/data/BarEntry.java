// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// the entry of one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
