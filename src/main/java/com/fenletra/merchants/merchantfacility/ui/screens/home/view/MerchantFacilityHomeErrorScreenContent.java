/*
 * Captures the arguments of the merchant facility home error screen so it can be called later as a
 * two-argument function. The constructor stores nine values, and each invoke forwards all of them,
 * plus the caller's Composer and integer, to
 * MerchantFacilityHomeErrorScreenKt.invokeMerchantFacilityHomeErrorScreen.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MerchantFacilityHomeErrorScreenContent implements Function2 {
    public final int $fallbackMessage;
    public final int $fallbackTitle;
    public final String $message;
    public final String $primaryButtonTextStr;
    public final Function0 $onPrimaryButtonClick;
    public final Function0 $onSecondaryButtonClick;
    public final Modifier $this_MerchantFacility;
    public final String $title;
    public final Function2 $topContent;

    public MerchantFacilityHomeErrorScreenContent(Modifier modifier, String title, String message, String primaryButtonTextStr, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, Function2 topContent, int fallbackTitle, int fallbackMessage) {
        this.$this_MerchantFacility = modifier;
        this.$title = title;
        this.$message = message;
        this.$primaryButtonTextStr = primaryButtonTextStr;
        this.$onPrimaryButtonClick = onPrimaryButtonClick;
        this.$onSecondaryButtonClick = onSecondaryButtonClick;
        this.$topContent = topContent;
        this.$fallbackTitle = fallbackTitle;
        this.$fallbackMessage = fallbackMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type fails
        // these casts with ClassCastException, and a null second argument fails on unboxing.
        return MerchantFacilityHomeErrorScreenKt.invokeMerchantFacilityHomeErrorScreen(this.$this_MerchantFacility, this.$title, this.$message, this.$primaryButtonTextStr, this.$onPrimaryButtonClick, this.$onSecondaryButtonClick, this.$topContent, this.$fallbackTitle, this.$fallbackMessage, (Composer) obj, ((Integer) obj2).intValue());
    }
}
