/*
 * Holds every argument of one feedback icon call so the call can be replayed. On invoke it passes
 * them, together with the supplied composer and flags, to restartButtonRoundSecondary.
 */
package com.fenletra.assistant.ui.view.widget;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the feedback icon composable with its captured arguments.
public final class FeedbackIconContent implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final long tint;
    public final String contentDescription;
    public final boolean selected;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * changed and defaults are forwarded untouched on each invoke, next to the fresh flags
     * argument, rather than recomputed.
     */
    public final int changed;
    public final int defaults;

    public FeedbackIconContent(Modifier modifier, int iconRes, long tint, String contentDescription, boolean selected, long backgroundColor, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composer must be a Composer and changedFlags an Integer; any other type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return FeedbackIconKt.restartButtonRoundSecondary(this.modifier, this.iconRes, this.tint, this.contentDescription, this.selected, this.backgroundColor, this.onClick, this.changed, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
