// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only; no registry here serves it),
// with only what the investments chart calls: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
