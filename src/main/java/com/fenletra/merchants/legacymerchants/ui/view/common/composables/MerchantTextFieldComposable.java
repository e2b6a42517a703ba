/*
 * Captures every argument of MerchantTextFieldKt.renderMerchantTextField so a Composer can run
 * that render again later with the same inputs. The constructor stores each value in a final
 * field, and invoke, the Function2 entry point, forwards all of them plus the Composer and changed
 * value it receives. Nothing is computed here; each instance is a fixed snapshot of one call's
 * inputs.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.f1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.X_2;

import kotlin.jvm.functions.Function2;

public final class MerchantTextFieldComposable implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;

    public final boolean singleLine;

    public final String label;

    public final boolean isError;

    public final X_2 visualTransformation;

    public final f1_2 shape;

    public final String text;

    public final Function1 textState;

    public final Function0 colors;

    public final Function2 trailingIcon;

    public final String placeholder;

    public final String supportingText;

    public final androidx.compose.foundation.text.l_2 keyboardOptions;

    public final androidx.compose.foundation.text.k_2 keyboardActions;

    public final MutableInteractionSource interactionSource;

    /**
     * changedFlags, changedFlags1 and defaultFlags are passed through to the render function
     * untouched; this class never reads or alters their bits.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int defaultFlags;

    /**
     * Parameter order here, not field declaration order, is the order invoke uses for the render
     * call, so adding or moving a parameter means updating the constructor, its assignments and
     * the call in invoke together.
     */
    public MerchantTextFieldComposable(Modifier modifier, String text, Function1 textState, Function0 colors, boolean enabled, boolean singleLine, String label, Function2 trailingIcon, String placeholder, String supportingText, boolean isError, X_2 visualTransformation, androidx.compose.foundation.text.l_2 keyboardOptions, androidx.compose.foundation.text.k_2 keyboardActions, MutableInteractionSource interactionSource, f1_2 shape, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textState = textState;
        this.colors = colors;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the two Object arguments to Composer and Integer; arguments of other types throw
        // ClassCastException at this call.
        return MerchantTextFieldKt.renderMerchantTextField(this.modifier, this.text, this.textState, this.colors, this.enabled, this.singleLine, this.label, this.trailingIcon, this.placeholder, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.shape, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
