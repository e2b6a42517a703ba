/*
 * Stores the arguments of an alert dialog call and forwards them to
 * AlertDialogKt.invokeAlertDialog when invoked as a Function2. invoke supplies the Composer and an
 * int, and every stored field is passed in constructor order. Fields are final and set only in the
 * constructor, so one instance always replays the same dialog configuration.
 */
package com.fenletra.lumen.modals;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.e_2;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {

    public final Function0 onDismiss;

    /**
     * confirmAction and dismissAction share the AlertDialogAction type, so nothing but position
     * distinguishes the two buttons' actions.
     */
    public final AlertDialogAction confirmAction;

    public final String title;

    public final Modifier modifier;

    public final AlertDialogAction dismissAction;

    /**
     * confirmStyle and dismissStyle are both ButtonStyle, so the same positional care applies as
     * with the two actions.
     */
    public final ButtonStyle confirmStyle;

    public final ButtonStyle dismissStyle;

    public final String message;

    public final e_2 properties;

    public final int changedFlags;

    public final int changedFlags2;

    public AlertDialogContent(Function0 onDismiss, AlertDialogAction confirmAction, String title, Modifier modifier, AlertDialogAction dismissAction, ButtonStyle confirmStyle, ButtonStyle dismissStyle, String message, e_2 properties, int changedFlags, int changedFlags2) {
        this.onDismiss = onDismiss;
        this.confirmAction = confirmAction;
        this.title = title;
        this.modifier = modifier;
        this.dismissAction = dismissAction;
        this.confirmStyle = confirmStyle;
        this.dismissStyle = dismissStyle;
        this.message = message;
        this.properties = properties;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Integer before forwarding.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return AlertDialogKt.invokeAlertDialog(this.onDismiss, this.confirmAction, this.title, this.modifier, this.dismissAction, this.confirmStyle, this.dismissStyle, this.message, this.properties, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
