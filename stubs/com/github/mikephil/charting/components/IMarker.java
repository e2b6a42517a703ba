// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only; no registry here serves it),
// with only what the investments chart calls: the marker a chart shows at a highlighted value.
package com.github.mikephil.charting.components;

public interface IMarker {
}
