/*
 * Holds nine of the arguments for one call to
 * ChooseEligiblePurchaseScreenKt.invokeChooseEligiblePurchaseScreen, so the call can be repeated
 * later as a two-argument function. The constructor stores the values unchanged, and invoke adds
 * the Composer and int it receives after the stored ones.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Re-invokes the choose-eligible-purchase screen with its captured arguments.
public final class ChooseEligiblePurchaseScreenComposable implements Function2 {
    public final EligiblePurchasesTabContent content;
    public final List purchases;
    public final Function0 onLoadMore;
    public final Function3 itemContent;
    public final Function1 onPurchaseClick;
    public final Function1 onPurchaseSelected;
    public final Function1 onPurchaseInfoClick;
    public final PaddingValues paddingValues;
    /**
     * Forwarded as the ninth argument, ahead of the int that invoke receives; the two ints stay
     * separate and are never combined here.
     */
    public final int changed;

    public ChooseEligiblePurchaseScreenComposable(EligiblePurchasesTabContent content, List purchases, Function0 onLoadMore, Function3 itemContent, Function1 onPurchaseClick, Function1 onPurchaseSelected, Function1 onPurchaseInfoClick, PaddingValues paddingValues, int changed) {
        this.content = content;
        this.purchases = purchases;
        this.onLoadMore = onLoadMore;
        this.itemContent = itemContent;
        this.onPurchaseClick = onPurchaseClick;
        this.onPurchaseSelected = onPurchaseSelected;
        this.onPurchaseInfoClick = onPurchaseInfoClick;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed. The screen function's result is returned as is.
        return ChooseEligiblePurchaseScreenKt.invokeChooseEligiblePurchaseScreen(this.content, this.purchases, this.onLoadMore, this.itemContent, this.onPurchaseClick, this.onPurchaseSelected, this.onPurchaseInfoClick, this.paddingValues, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
