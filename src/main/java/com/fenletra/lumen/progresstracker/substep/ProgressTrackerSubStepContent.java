/*
 * Holds the arguments of a progress tracker sub-step call and forwards them to
 * ProgressTrackerSubStepDetailsKt.invokeProgressTrackerSubStep when invoked as a Function2. invoke
 * adds the Composer and an int from the caller. ProgressTrackerSubStepDetailsContent targets the
 * details function in the same Kt class; it adds a padding field, drops enabled and places
 * selected before actionConfig.
 */
package com.fenletra.lumen.progresstracker.substep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.lumen.progresstracker.BaseProgressStepData;
import com.fenletra.lumen.progresstracker.Lozenge;
import com.fenletra.lumen.progresstracker.SideLabelStyle;

import kotlin.jvm.functions.Function2;

public final class ProgressTrackerSubStepContent implements Function2 {

    public final String title;

    public final String subtitle;

    public final String description;

    public final SideLabelStyle labelStyle;

    public final BaseProgressStepData.ActionConfig actionConfig;

    public final Lozenge lozenge;

    /**
     * enabled and selected are adjacent booleans, so swapping them in a call compiles without
     * warning.
     */
    public final boolean enabled;

    public final boolean selected;

    /**
     * onAction is a one-argument Function1, and onClick is a no-argument Function0.
     */
    public final Function1 onAction;

    public final Function0 onClick;

    public final int changedFlags;

    public final int changedFlags2;

    public ProgressTrackerSubStepContent(String title, String subtitle, String description, SideLabelStyle labelStyle, BaseProgressStepData.ActionConfig actionConfig, Lozenge lozenge, boolean enabled, boolean selected, Function1 onAction, Function0 onClick, int changedFlags, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.labelStyle = labelStyle;
        this.actionConfig = actionConfig;
        this.lozenge = lozenge;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Forwards fields in constructor order, followed by the Composer cast and the unboxed Integer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ProgressTrackerSubStepDetailsKt.invokeProgressTrackerSubStep(this.title, this.subtitle, this.description, this.labelStyle, this.actionConfig, this.lozenge, this.enabled, this.selected, this.onAction, this.onClick, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
