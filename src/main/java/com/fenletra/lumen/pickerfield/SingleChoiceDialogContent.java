/*
 * Captures the arguments of a single-choice dialog and forwards them to
 * SingleChoiceDialogKt.invokeSingleChoiceDialog when invoked with a Composer and an int. Every
 * field is set once in the constructor and passed on in the same order.
 */
package com.fenletra.lumen.pickerfield;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SingleChoiceDialogContent implements Function2 {

    /**
     * Raw List: element types are not checked here, and the list is stored by reference, not
     * copied.
     */
    public final List options;

    /**
     * Stored as given, with no bounds check against options in this class.
     */
    public final int selectedIndex;

    public final String title;

    public final String confirmLabel;

    public final String dismissLabel;

    public final String description;

    /**
     * onSelect is a no-argument Function0, while onDismiss is a one-argument Function1. Their
     * arities differ from what the names might suggest, so keep them as typed.
     */
    public final Function0 onSelect;

    public final Function1 onDismiss;

    public final int changedFlags;

    public final int changedFlags2;

    public SingleChoiceDialogContent(List options, int selectedIndex, String title, String confirmLabel, String dismissLabel, String description, Function0 onSelect, Function1 onDismiss, int changedFlags, int changedFlags2) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.description = description;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The cast and unboxing of the two arguments fail with an exception if the caller passes
     * anything other than a Composer and a non-null Integer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SingleChoiceDialogKt.invokeSingleChoiceDialog(this.options, this.selectedIndex, this.title, this.confirmLabel, this.dismissLabel, this.description, this.onSelect, this.onDismiss, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
