/*
 * Stores every argument of the password section composable so that the section can be drawn again
 * later. invoke receives a Composer and a boxed Integer and passes them after the stored labels,
 * texts, strength, flag, callbacks and two int masks to
 * PasswordStrengthScreenKt.invokePasswordSection.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail;
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the password section with the captured arguments.
public final class PasswordStrengthScreenContent implements Function2 {

    public final LabelDetail label;

    public final LabelDetail secondaryLabel;

    public final String text;

    public final String secondaryText;

    public final PasswordStrength passwordStrength;

    public final String hintText;

    public final String errorText;

    public final boolean enabled;

    /**
     * The three callbacks are only handed on, never called here: onValueChange takes one argument
     * and the two click handlers take none.
     */
    public final Function1 onValueChange;

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    /**
     * changed and defaults are kept exactly as given and passed in the same slots on every invoke;
     * nothing in this class recomputes them, so each call repeats the values captured at
     * construction.
     */
    public final int changed;

    public final int defaults;

    public PasswordStrengthScreenContent(LabelDetail label, LabelDetail secondaryLabel, String text, String secondaryText, PasswordStrength passwordStrength, String hintText, String errorText, boolean enabled, Function1 onValueChange, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults) {
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.text = text;
        this.secondaryText = secondaryText;
        this.passwordStrength = passwordStrength;
        this.hintText = hintText;
        this.errorText = errorText;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is unboxed from Integer, so a null obj2 throws
        // NullPointerException at intValue() and a wrong type throws ClassCastException. The
        // unboxed int goes last, after the Composer.
        return PasswordStrengthScreenKt.invokePasswordSection(this.label, this.secondaryLabel, this.text, this.secondaryText, this.passwordStrength, this.hintText, this.errorText, this.enabled, this.onValueChange, this.onPrimaryClick, this.onSecondaryClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
