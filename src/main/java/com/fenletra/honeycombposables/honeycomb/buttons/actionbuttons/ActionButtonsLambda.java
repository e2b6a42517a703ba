/*
 * Captures every argument of one action button call so Compose can re-run it later. invoke passes
 * the stored fields, plus the Composer and int it receives, in a fixed order to
 * BaseActionButtonsKt.forwardButtonActionText. All fields are final and set once in the
 * constructor, so each re-run uses the same values.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons;

import callbacks.ClassFilterListener;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Re-invokes the action button composable with its captured arguments.
public final class ActionButtonsLambda implements Function2 {
    public final Modifier modifier;
    public final ClassFilterListener listener;
    /**
     * The three colors are kept as raw long values and forwarded unchanged, in the order
     * firstColor, secondColor, thirdColor.
     */
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final int iconId;
    public final String text;
    public final String contentDescription;
    /**
     * changed and defaults are forwarded as is, as the last two arguments before the Composer.
     */
    public final int changed;
    public final int defaults;
    
    public ActionButtonsLambda(final Modifier modifier, final ClassFilterListener listener, final long firstColor, final long secondColor, final long thirdColor, final int iconId, final String text, final String contentDescription, final int changed, final int defaults) {
        this.modifier = modifier;
        this.listener = listener;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.iconId = iconId;
        this.text = text;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; a null second argument throws NullPointerException on unboxing.
        return BaseActionButtonsKt.forwardButtonActionText(this.modifier, this.listener, this.firstColor, this.secondColor, this.thirdColor, this.iconId, this.text, this.contentDescription, this.changed, this.defaults, (Composer)o, ((Integer)o2).intValue());
    }
}
