/*
 * Captures the arguments of one dialog picker call so Compose can re-run it. It stores the titles,
 * labels, the selected index, the confirmation and alert objects, the listener and the content
 * lambda. invoke forwards them, with the Composer and int it receives, to
 * DialogPickerKt.forwardDialogPickerTemplate in the constructor's order.
 */
package com.fenletra.honeycombposables.potentialhoneycomb;

import callbacks.ClassFilterListener;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Re-invokes the dialog picker composable with its captured arguments.
public final class DialogPickerLambda implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String dismissLabel;
    /**
     * selectedIndex is forwarded as is; no range check happens in this class.
     */
    public final int selectedIndex;
    public final PrimarySelectorConfirmation confirmation;
    public final DialogAlertAction alertAction;
    public final boolean enabled;
    public final ClassFilterListener listener;
    /**
     * content is a raw Function3 that is only stored and passed along, never called here.
     */
    public final Function3 content;
    public final int changed;
    public final int defaults;
    
    public DialogPickerLambda(final String title, final String message, final String confirmLabel, final String dismissLabel, final int selectedIndex, final PrimarySelectorConfirmation confirmation, final DialogAlertAction alertAction, final boolean enabled, final ClassFilterListener listener, final Function3 content, final int changed, final int defaults) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.selectedIndex = selectedIndex;
        this.confirmation = confirmation;
        this.alertAction = alertAction;
        this.enabled = enabled;
        this.listener = listener;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts require a Composer and a non-null Integer; other types throw
        // ClassCastException, and a null second argument fails on unboxing.
        return DialogPickerKt.forwardDialogPickerTemplate(this.title, this.message, this.confirmLabel, this.dismissLabel, this.selectedIndex, this.confirmation, this.alertAction, this.enabled, this.listener, this.content, this.changed, this.defaults, (Composer)o, ((Integer)o2).intValue());
    }
}
