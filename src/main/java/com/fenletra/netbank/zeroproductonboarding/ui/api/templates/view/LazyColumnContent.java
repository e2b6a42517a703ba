package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view;

import Cd.a_2;
import Cd.l_2;
import Cd.p_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.k_2;
import androidx.compose.runtime.e0_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Lambda object that captures every argument of the auto-complete field so the lazy column body
 * can be built later, once a LazyListScope is available.
 */
public final class LazyColumnContent implements l_2 {
    public final Function2 content;
    public final p_2 itemContent;
    public final a_2 onClick;
    public final l_2 onValueChange;
    public final String value;
    public final androidx.compose.foundation.text.l_2 textStyle;
    public final k_2 keyboardOptions;
    public final List suggestions;
    public final boolean enabled;
    public final String label;
    public final Integer maxLines;
    public final e0_2 state;
    public final String errorText;
    public final String hintText;

    public LazyColumnContent(List suggestions, String value, String label, e0_2 state, l_2 onValueChange, a_2 onClick, String errorText, String hintText, Integer maxLines, boolean enabled, androidx.compose.foundation.text.l_2 textStyle, k_2 keyboardOptions, Function2 content, p_2 itemContent) {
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
        // The scope argument must be a LazyListScope; any other type fails here with a
        // ClassCastException. The captured values are passed through unchanged, in the order
        // populateLazyColumn expects.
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
