/*
 * Captures the purchase list, tab content, click callbacks, a MutableState, a load-more callback
 * and an item renderer. invoke passes them to
 * ChooseEligiblePurchaseScreenKt.buildEligiblePurchaseItems together with the LazyListScope it
 * receives, which is the shape a lazy list's content lambda takes.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.fenletra.surepay.ui.onboardinguplift.content.EligiblePurchasesTabContent;

import java.util.List;

// Builds the eligible purchase items inside the lazy list.
public final class EligiblePurchasesListContent implements Function1 {
    public final List purchases;
    public final EligiblePurchasesTabContent content;
    public final Function1 onPurchaseClick;
    public final Function1 onPurchaseSelected;
    public final Function1 onPurchaseInfoClick;
    /**
     * The same MutableState object is passed on every invocation, so a value written through it
     * stays visible to later builds.
     */
    public final MutableState state;
    public final Function0 onLoadMore;
    public final Function3 itemContent;

    public EligiblePurchasesListContent(List purchases, EligiblePurchasesTabContent content, Function1 onPurchaseClick, Function1 onPurchaseSelected, Function1 onPurchaseInfoClick, MutableState state, Function0 onLoadMore, Function3 itemContent) {
        this.purchases = purchases;
        this.content = content;
        this.onPurchaseClick = onPurchaseClick;
        this.onPurchaseSelected = onPurchaseSelected;
        this.onPurchaseInfoClick = onPurchaseInfoClick;
        this.state = state;
        this.onLoadMore = onLoadMore;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException; the
        // scope goes last, after the stored values.
        return ChooseEligiblePurchaseScreenKt.buildEligiblePurchaseItems(this.purchases, this.content, this.onPurchaseClick, this.onPurchaseSelected, this.onPurchaseInfoClick, this.state, this.onLoadMore, this.itemContent, (LazyListScope) obj);
    }
}
