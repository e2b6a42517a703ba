/*
 * Stores every argument of a SliderKt.Slider call so the same call can be repeated later as a
 * two-argument function. The constructor only copies its parameters into final fields. invoke
 * passes them back to Slider unchanged and in constructor order, adds the Composer and change
 * value it receives as its last two arguments, and returns Slider's result. Nothing is computed or
 * checked in between, so the call it repeats always uses the values given at construction.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view;


import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls the slider again with its captured arguments.
 */
public final class SliderComposableLambda implements Function2 {
    public final MutableInteractionSource sliderState;
    public final float startPadding;
    public final float endPadding;
    public final String label;
    public final String contentDescription;
    public final boolean enabled;
    public final Function2 sliderColors;
    public final Modifier modifier;
    public final int startIndex;
    public final int endIndex;
    public final float thumbWidth;
    public final float topPadding;
    public final float trackHeight;
    public final float thumbHeight;
    public final float valueRange;
    public final float thumbSpacing;
    public final q0_2 interactionSource;
    public final int flags;
    public final int steps;

    /**
     * The parameter order here matches the argument order in invoke, not the field order above. A
     * new argument must go in the same place in both lists, or values of the same type, such as
     * the floats, the ints or the two strings, would silently change places.
     */
    public SliderComposableLambda(
        final float startPadding,
        final float topPadding,
        final float endPadding,
        final int steps,
        final Function2 sliderColors,
        final Modifier modifier,
        final float thumbWidth,
        final float thumbHeight,
        final float thumbSpacing,
        final float trackHeight,
        final boolean enabled,
        final float valueRange,
        final q0_2 interactionSource,
        final String label,
        final String contentDescription,
        final MutableInteractionSource sliderState,
        final int startIndex,
        final int endIndex,
        final int flags
    ) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.steps = steps;
        this.sliderColors = sliderColors;
        this.modifier = modifier;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.thumbSpacing = thumbSpacing;
        this.trackHeight = trackHeight;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.interactionSource = interactionSource;
        this.label = label;
        this.contentDescription = contentDescription;
        this.sliderState = sliderState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        return SliderKt.Slider(
            startPadding,
            topPadding,
            endPadding,
            steps,
            sliderColors,
            modifier,
            thumbWidth,
            thumbHeight,
            thumbSpacing,
            trackHeight,
            enabled,
            valueRange,
            interactionSource,
            label,
            contentDescription,
            sliderState,
            startIndex,
            endIndex,
            flags,
            (Composer) composer,
            (Integer) changed
        );
    }
}
