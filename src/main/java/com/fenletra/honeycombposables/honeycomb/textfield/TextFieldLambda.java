/*
 * Captures the arguments of one text field call so Compose can re-run it. It keeps text, label,
 * flags, keyboard settings and the callbacks in final fields. invoke forwards them, plus the
 * Composer and int it receives, to BaseTextFieldEditTextKt.forwardTextFieldEditTextUnit. The
 * constructor sets each field once, and the forwarding order matches the constructor order.
 */
package com.fenletra.honeycombposables.honeycomb.textfield;

import callbacks.ClassFilterListener;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Re-invokes the text field composable with its captured arguments.
public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ClassFilterListener listener;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    /**
     * trailingContent is held as a raw Function2 and passed on without being called or checked
     * here.
     */
    public final Function2 trailingContent;
    public final boolean singleLine;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * onValueChange is stored as a raw Function1 and only forwarded; this class never invokes it.
     */
    public final Function1 onValueChange;
    /**
     * There are two change values, changed and changed1, then defaults. They are forwarded in
     * exactly this order, so swapping them would hand the wrong value to the composable.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    
    public TextFieldLambda(final Modifier modifier, final String text, final ClassFilterListener listener, final boolean enabled, final boolean readOnly, final String label, final Function2 trailingContent, final boolean singleLine, final boolean isError, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final Function1 onValueChange, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.listener = listener;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.trailingContent = trailingContent;
        this.singleLine = singleLine;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to Composer and the second unboxed from Integer; any other
        // types throw ClassCastException, and a null second argument throws NullPointerException.
        return BaseTextFieldEditTextKt.forwardTextFieldEditTextUnit(this.modifier, this.text, listener, enabled, readOnly, label, trailingContent, singleLine, isError, keyboardOptions, keyboardActions, onValueChange, changed, changed1, defaults, (Composer)o, ((Integer)o2).intValue());
    }
}
