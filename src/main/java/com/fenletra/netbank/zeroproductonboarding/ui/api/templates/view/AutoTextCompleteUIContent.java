/*
 * Stores every argument of one AutoTextCompleteUIKt.showAutoTextCompleteUI call as final fields
 * and replays that call whenever invoke receives a Composer and an Integer flag value. The
 * captured values never change after construction, so each invocation renders with the same inputs
 * and only the two invoke arguments vary. New inputs need a new instance.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AutoTextCompleteUIContent implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int changed1;
    public final Function3 itemContent;
    public final int defaults;
    public final Function0 onClick;
    public final Function2 onValueChange;
    public final String value;
    public final androidx.compose.foundation.text.k_2 keyboardOptions;
    public final List suggestions;
    public final boolean enabled;
    public final String label;
    public final Integer maxLines;
    public final androidx.compose.foundation.text.l_2 textStyle;
    public final String errorText;
    public final String helperText;
    public final String hintText;
    public final Modifier modifier;

    /**
     * Parameter order matches the order in which invoke passes values to showAutoTextCompleteUI.
     * errorText, hintText and helperText are all String, so swapping two of them still compiles
     * but shows the wrong text.
     */
    public AutoTextCompleteUIContent(
            String value, String label, Function2 onValueChange, Function0 onClick, Function3 itemContent,
            Modifier modifier, String errorText, String hintText, String helperText, boolean enabled, List suggestions, Integer maxLines,
            androidx.compose.foundation.text.l_2 textStyle, androidx.compose.foundation.text.k_2 keyboardOptions, Function2 content, int changed, int changed1, int defaults
    ) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.errorText = errorText;
        this.hintText = hintText;
        this.helperText = helperText;
        this.enabled = enabled;
        this.suggestions = suggestions;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        // changed, changed1 and defaults are stored ints that invoke forwards untouched, separate
        // from the per-call changedFlags.
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // A non-null composer that is not a Composer, or a changedFlags that is not an Integer,
        // throws ClassCastException before the call starts. The result of showAutoTextCompleteUI
        // is returned as is.
        return AutoTextCompleteUIKt.showAutoTextCompleteUI(
                this.value, this.label,
                this.onValueChange, this.onClick,
                this.itemContent, this.modifier, this.errorText,
                this.hintText, this.helperText, this.enabled,
                this.suggestions, this.maxLines,
                this.textStyle, this.keyboardOptions, this.content,
                changed, this.changed1, this.defaults, (Composer) composer,
                (Integer) changedFlags
        );
    }
}
