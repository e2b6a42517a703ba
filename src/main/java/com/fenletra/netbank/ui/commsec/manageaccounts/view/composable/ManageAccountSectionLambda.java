/*
 * Captures the arguments for one settlement-account section so it can be invoked later as a
 * two-argument function. invoke passes the ten stored values, plus the Composer and the integer
 * taken from its own two arguments, to ManageAccountLinkedSettlementAccountSectionResult and
 * returns its result.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ManageAccountSectionLambda implements Function2 {
    public final String accountName;
    public final String accountNumber;
    public final int colorIndex;
    public final boolean isSelected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function2 onRemove;
    public final String subtitle;
    public final int styleFlags;
    public final String title;

    /**
     * The last two int parameters are stored as styleFlags and colorIndex, in that order. Both are
     * plain ints, so a swapped call still compiles.
     */
    public ManageAccountSectionLambda(Modifier modifier, String title, String subtitle, String accountNumber, String accountName, boolean isSelected, Function0 onClick, Function2 onRemove, int i, int i2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.styleFlags = i;
        this.colorIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. Any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException when it is unboxed.
        return ManageAccountLinkedSettlementAccountSectionKt.ManageAccountLinkedSettlementAccountSectionResult(this.modifier, this.title, this.subtitle, this.accountNumber, this.accountName, this.isSelected, this.onClick, this.onRemove, this.styleFlags, this.colorIndex, (Composer) obj, ((Integer) obj2).intValue());
    }
}
