// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only; no registry here serves it),
// with only what the investments chart calls: the chart's description text component.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
