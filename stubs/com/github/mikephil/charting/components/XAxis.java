// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only; no registry here serves it),
// with only what the investments chart calls: the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
