/*
 * Holds every argument of MfaResultScreenKt.renderMfaResultScreen in final fields, so that a later
 * call supplying only a Composer and an int renders the same result screen again. The constructor
 * only copies its fourteen arguments. invoke appends its own two arguments after those fourteen
 * stored values and returns whatever renderMfaResultScreen returns.
 */
package com.fenletra.netbank.ui.mfa.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.lumen.buttons.ButtonData;
import com.fenletra.lumen.result.ResultStatus;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the MFA result screen composable with its captured arguments.
 */
public final class MfaResultScreenContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final ResultStatus status;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String linkText;
    public final String accessibilityText;
    public final ButtonData.ButtonType primaryButtonType;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onLinkClick;
    /**
     * changed, changed1 and defaults are never read in this class. They are passed on unchanged as
     * the twelfth to fourteenth arguments of renderMfaResultScreen.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MfaResultScreenContent(String title, String subtitle, ResultStatus status, String primaryButtonText,
            String secondaryButtonText, String linkText, String accessibilityText,
            ButtonData.ButtonType primaryButtonType, Function0 onPrimaryClick, Function0 onSecondaryClick,
            Function0 onLinkClick, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.linkText = linkText;
        this.accessibilityText = accessibilityText;
        this.primaryButtonType = primaryButtonType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. The casts throw ClassCastException for
     * other types, and unboxing a null obj2 throws NullPointerException before any rendering
     * happens.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MfaResultScreenKt.renderMfaResultScreen(this.title, this.subtitle, this.status, this.primaryButtonText, this.secondaryButtonText, this.linkText, this.accessibilityText, this.primaryButtonType, this.onPrimaryClick, this.onSecondaryClick, this.onLinkClick, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
