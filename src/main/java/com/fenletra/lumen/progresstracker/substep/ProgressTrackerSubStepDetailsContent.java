/*
 * Stores the arguments of the detailed sub-step view and forwards them to
 * ProgressTrackerSubStepDetailsKt.invokeProgressTrackerSubStepDetails when invoked with a Composer
 * and an int. Compared with ProgressTrackerSubStepContent, it takes a leading padding value, has
 * no enabled flag and places selected before actionConfig. The argument order therefore differs
 * between the two wrappers even though they call the same Kt class.
 */
package com.fenletra.lumen.progresstracker.substep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.V_2;
import androidx.compose.runtime.Composer;

import com.fenletra.lumen.progresstracker.BaseProgressStepData;
import com.fenletra.lumen.progresstracker.Lozenge;
import com.fenletra.lumen.progresstracker.SideLabelStyle;

import kotlin.jvm.functions.Function2;

public final class ProgressTrackerSubStepDetailsContent implements Function2 {

    /**
     * V_2 value, passed first to the details function.
     */
    public final V_2 padding;

    public final String title;

    public final String subtitle;

    public final String description;

    public final SideLabelStyle labelStyle;

    /**
     * selected comes right after labelStyle here, unlike in ProgressTrackerSubStepContent, where
     * it follows lozenge.
     */
    public final boolean selected;

    public final BaseProgressStepData.ActionConfig actionConfig;

    public final Lozenge lozenge;

    public final Function1 onAction;

    public final Function0 onClick;

    public final int changedFlags;

    public final int changedFlags2;

    public ProgressTrackerSubStepDetailsContent(V_2 padding, String title, String subtitle, String description, SideLabelStyle labelStyle, boolean selected, BaseProgressStepData.ActionConfig actionConfig, Lozenge lozenge, Function1 onAction, Function0 onClick, int changedFlags, int changedFlags2) {
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.labelStyle = labelStyle;
        this.selected = selected;
        this.actionConfig = actionConfig;
        this.lozenge = lozenge;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * A wrong first argument type raises ClassCastException, and a null second argument raises
     * NullPointerException on unboxing, before the details function runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ProgressTrackerSubStepDetailsKt.invokeProgressTrackerSubStepDetails(this.padding, this.title, this.subtitle, this.description, this.labelStyle, this.selected, this.actionConfig, this.lozenge, this.onAction, this.onClick, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
