/*
 * Stores the inputs of a cancel-appointment bottom sheet and passes them on through invoke. These
 * are a Modifier, a FocusRequester, four texts, confirm and dismiss callbacks, and two int flag
 * words. invoke passes them, in constructor order, to
 * CancelAppointmentBottomSheetContentKt.invokeCancelAppointmentBottomSheetContent along with the
 * Composer and Integer it gets, and returns that call's result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose;

import callbacks.ActionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Re-invokes the cancel appointment bottom sheet content with the captured arguments.
public final class CancelAppointmentSheetComposable implements Function2 {
    public final Modifier $modifier;
    public final FocusRequester $focusRequester;
    /**
     * The four texts are final Strings, so changing the sheet's copy needs a new instance. Since
     * all four share a type, swapping any of them compiles but shows the wrong text.
     */
    public final String $title;
    public final String $subtitle;
    public final String $confirmText;
    public final String $dismissText;
    /**
     * onConfirm and onDismiss are both ActionCallback, so only their position tells the target
     * which button each one belongs to.
     */
    public final ActionCallback $onConfirm;
    public final ActionCallback $onDismiss;
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public CancelAppointmentSheetComposable(Modifier modifier, FocusRequester focusRequester, String title, String subtitle, String confirmText, String dismissText, ActionCallback onConfirm, ActionCallback onDismiss, int changedFlags, int changedFlags2) {
        this.$modifier = modifier;
        this.$focusRequester = focusRequester;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    /**
     * Both arguments are cast; a mismatched type throws ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object composer, Object runtimeFlagsMarker) {
        return CancelAppointmentBottomSheetContentKt.invokeCancelAppointmentBottomSheetContent(
            this.$modifier,
            this.$focusRequester,
            this.$title,
            this.$subtitle,
            this.$confirmText,
            this.$dismissText,
            this.$onConfirm,
            this.$onDismiss,
            this.$$changedFlags,
            this.$$changedFlags2,
            (Composer) composer,
            (Integer) runtimeFlagsMarker
        );
    }
}
