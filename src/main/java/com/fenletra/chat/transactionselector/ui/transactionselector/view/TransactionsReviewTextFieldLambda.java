/*
 * Captures fourteen display and input settings for one review-screen entry. Each time it is
 * invoked with a Composer and change flags, it replays them into
 * TransactionsReviewScreenKt.transactionCheckboxListItemEntry, so the entry can be recomposed
 * without building the settings again.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

// Composable lambda that forwards its captured arguments to the review screen.
public final class TransactionsReviewTextFieldLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;
    public final String placeholder;
    public final TextStyle textStyle;
    /**
     * Held as a primitive long, which is the packed form a Compose Color takes outside Kotlin.
     */
    public final long textColor;
    /**
     * A boxed Integer, unlike minLines, so it may be null; it is passed through unchanged.
     */
    public final Integer maxLines;
    public final boolean readOnly;
    public final Function1 keyboardOptions;
    public final FocusRequester focusRequester;
    public final boolean focused;
    /**
     * A primitive int, so unlike maxLines it always carries a value.
     */
    public final int minLines;
    public final int visualTransformation;
    public final int singleLine;

    public TransactionsReviewTextFieldLambda(
            String label,
            boolean enabled,
            Modifier modifier,
            String placeholder,
            TextStyle textStyle,
            long textColor,
            Integer maxLines,
            boolean readOnly,
            Function1 keyboardOptions,
            FocusRequester focusRequester,
            boolean focused,
            int minLines,
            int visualTransformation,
            int singleLine) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.focusRequester = focusRequester;
        this.focused = focused;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast before the call, so invoke must receive a Composer and an
        // Integer. Any other type throws ClassCastException.
        return TransactionsReviewScreenKt.transactionCheckboxListItemEntry(this.label, this.enabled, this.modifier, this.placeholder, this.textStyle, this.textColor, this.maxLines, this.readOnly, this.keyboardOptions, this.focusRequester, this.focused, this.minLines, this.visualTransformation, this.singleLine, (Composer) composer, (Integer) changed);
    }
}
