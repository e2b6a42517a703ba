/*
 * Holds the layout values for one X axis drawing and, when invoked with a canvas draw scope,
 * passes all of them with that scope to XAxisKt.drawXAxisContent.
 */
package com.fenletra.savings.moneyplan.ui.view.graph;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.L_2;

import com.fenletra.savings.moneyplan.ui.view.graph.model.AxisData;

/* Draw callback that renders the X axis from the captured layout values. */
public final class XAxisDrawAction implements Function1 {
    public final float $density;
    public final float $paddingStart;
    public final float $paddingTop;
    public final L_2 $textMeasurer;
    public final AxisData $xAxisData;
    public final AxisData $yAxisData;

    /**
     * Parameter order differs from the field order but matches the argument order used in invoke;
     * swapping the two padding floats would still compile but would place the axis wrongly.
     */
    public XAxisDrawAction(float $density, AxisData $xAxisData, float $paddingStart, float $paddingTop, AxisData $yAxisData, L_2 $textMeasurer) {
        this.$density = $density;
        this.$xAxisData = $xAxisData;
        this.$paddingStart = $paddingStart;
        this.$paddingTop = $paddingTop;
        this.$yAxisData = $yAxisData;
        this.$textMeasurer = $textMeasurer;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        // The raw Function1 argument is cast to DrawScope, so any other type throws
        // ClassCastException; the result of drawXAxisContent is returned unchanged.
        return XAxisKt.drawXAxisContent(this.$density, this.$xAxisData, this.$paddingStart, this.$paddingTop, this.$yAxisData, this.$textMeasurer, (DrawScope) $this$Canvas);
    }
}
