/*
 * Captures the full argument list of SurePayEligiblePurchasesTabsKt.renderTabs, so the render can
 * be repeated as a two-argument function. The values are the tab screen's back, tab, purchase,
 * continue, dialog, how-it-works, link and retry callbacks, the pager state, the states of both
 * tabs, the dialog type, and the modal and top bar content. invoke passes the fourteen stored
 * values, then changed and defaults, then the Composer and int it receives. Fields are final, but
 * objects such as the pager state can still change between calls.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.fenletra.surepay.ui.onboardinguplift.content.SurePayModalContent;
import com.fenletra.surepay.ui.onboardinguplift.content.TopBarContent;
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract;
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayDialogType;

import kotlin.jvm.functions.Function2;

// Re-invokes the tabs composable with its captured arguments.
public final class SurePayEligiblePurchasesTabsComposable implements Function2 {
    public final Function0 onBackClick;
    public final Function1 onTabSelected;
    /**
     * Unlike the other click handlers, this one takes three arguments; renderTabs decides what
     * they mean.
     */
    public final Function3 onPurchaseClick;
    public final Function0 onContinueClick;
    /**
     * Held by reference, so page changes made through this PagerState after construction are
     * visible when the render repeats.
     */
    public final PagerState pagerState;
    public final SurePayEligiblePurchasesContract.EligiblePurchasesTabState eligiblePurchasesTabState;
    public final SurePayEligiblePurchasesContract.HowItWorksTabState howItWorksTabState;
    public final SurePayDialogType dialogType;
    public final Function0 onDialogDismiss;
    public final SurePayModalContent modalContent;
    public final TopBarContent topBarContent;
    public final Function1 onHowItWorksAction;
    public final Function1 onLinkClick;
    public final Function0 onRetryClick;
    /**
     * changed and defaults are separate ints passed in this order just before the Composer;
     * swapping them would hand renderTabs each other's values.
     */
    public final int changed;
    public final int defaults;

    public SurePayEligiblePurchasesTabsComposable(Function0 onBackClick, Function1 onTabSelected, Function3 onPurchaseClick, Function0 onContinueClick, PagerState pagerState, SurePayEligiblePurchasesContract.EligiblePurchasesTabState eligiblePurchasesTabState, SurePayEligiblePurchasesContract.HowItWorksTabState howItWorksTabState, SurePayDialogType dialogType, Function0 onDialogDismiss, SurePayModalContent modalContent, TopBarContent topBarContent, Function1 onHowItWorksAction, Function1 onLinkClick, Function0 onRetryClick, int changed, int defaults) {
        this.onBackClick = onBackClick;
        this.onTabSelected = onTabSelected;
        this.onPurchaseClick = onPurchaseClick;
        this.onContinueClick = onContinueClick;
        this.pagerState = pagerState;
        this.eligiblePurchasesTabState = eligiblePurchasesTabState;
        this.howItWorksTabState = howItWorksTabState;
        this.dialogType = dialogType;
        this.onDialogDismiss = onDialogDismiss;
        this.modalContent = modalContent;
        this.topBarContent = topBarContent;
        this.onHowItWorksAction = onHowItWorksAction;
        this.onLinkClick = onLinkClick;
        this.onRetryClick = onRetryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing throw on a wrong type or a null second
        // argument, before renderTabs is reached.
        return SurePayEligiblePurchasesTabsKt.renderTabs(this.onBackClick, this.onTabSelected, this.onPurchaseClick, this.onContinueClick, this.pagerState, this.eligiblePurchasesTabState, this.howItWorksTabState, this.dialogType, this.onDialogDismiss, this.modalContent, this.topBarContent, this.onHowItWorksAction, this.onLinkClick, this.onRetryClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
