/*
 * Stores the arguments for one call to
 * SurePayHowItWorksTabContainerKt.updateSurePayHowItWorksTabContainer: the how-it-works tab state,
 * padding, and callbacks for links, section toggles, items shown and clicked, and primary and
 * secondary actions. invoke passes the eight stored values and changed, then the Composer and int
 * it receives. All fields are final, so repeated calls use the references given at construction.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract;

import kotlin.jvm.functions.Function2;

// Re-invokes the how-it-works tab container with its captured arguments.
public final class HowItWorksTabContainerComposable implements Function2 {
    public final Function1 onLinkClick;
    public final Function1 onSectionToggle;
    public final SurePayEligiblePurchasesContract.HowItWorksTabState howItWorksTabState;
    public final Function1 onItemClick;
    public final Function1 onItemShown;
    public final PaddingValues paddingValues;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Forwarded as the ninth argument; it is fixed at construction, while the int passed to invoke
     * can differ on each call.
     */
    public final int changed;

    public HowItWorksTabContainerComposable(Function1 onLinkClick, Function1 onSectionToggle, SurePayEligiblePurchasesContract.HowItWorksTabState howItWorksTabState, Function1 onItemClick, Function1 onItemShown, PaddingValues paddingValues, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.onLinkClick = onLinkClick;
        this.onSectionToggle = onSectionToggle;
        this.howItWorksTabState = howItWorksTabState;
        this.onItemClick = onItemClick;
        this.onItemShown = onItemShown;
        this.paddingValues = paddingValues;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer and a non-null Integer; anything else throws before the
        // container function runs.
        return SurePayHowItWorksTabContainerKt.updateSurePayHowItWorksTabContainer(this.onLinkClick, this.onSectionToggle, this.howItWorksTabState, this.onItemClick, this.onItemShown, this.paddingValues, this.onPrimaryClick, this.onSecondaryClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
