/*
 * Binds every argument of AutoTextCompleteUIKt.populateLazyColumn except the LazyListScope, which
 * arrives later through invoke, so the list content can be built once a scope exists. It carries a
 * subset of the autocomplete inputs: no modifier, helperText or flag ints, but a MutableState that
 * AutoTextCompleteUIContent lacks. Every field is final and set once by the constructor.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.k_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyColumnContent implements Function1 {
    public final Function2 content;
    public final Function3 itemContent;
    public final Function0 onClick;
    public final Function2 onValueChange;
    public final String value;
    public final androidx.compose.foundation.text.l_2 textStyle;
    public final k_2 keyboardOptions;
    public final List suggestions;
    public final boolean enabled;
    public final String label;
    public final Integer maxLines;
    /**
     * Holds the caller's MutableState reference rather than a snapshot, so a value written to it
     * by either side is visible to the other.
     */
    public final MutableState state;
    public final String errorText;
    public final String hintText;

    public LazyColumnContent(List suggestions, String value, String label, MutableState state, Function2 onValueChange, Function0 onClick, String errorText, String hintText, Integer maxLines, boolean enabled, androidx.compose.foundation.text.l_2 textStyle, k_2 keyboardOptions, Function2 content, Function3 itemContent) {
        this.suggestions = suggestions;
        this.value = value;
        this.label = label;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.errorText = errorText;
        this.hintText = hintText;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scope) {
        // A non-null scope that is not a LazyListScope throws ClassCastException. Argument order
        // mirrors the constructor, where value, label, errorText and hintText share the String
        // type.
        return AutoTextCompleteUIKt.populateLazyColumn(
                this.suggestions, this.value, this.label,
                this.state, this.onValueChange,
                this.onClick, this.errorText,
                this.hintText, this.maxLines,
                this.enabled, this.textStyle,
                this.keyboardOptions,
                this.content, this.itemContent,
                (LazyListScope) scope
        );
    }
}
