/*
 * Holds the fourteen values the home screen's success content needs and replays them through
 * Function2.invoke. The constructor fills the fields once, and every invoke passes the stored
 * values, followed by the Composer and integer it receives, to
 * MerchantFacilityHomeScreenKt.showSuccessScreen in constructor order.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract;

import kotlin.jvm.functions.Function2;

public final class MerchantFacilityHomeScreenContent implements Function2 {
    public final MerchantFacilityHomeContract.FacilityState $facilityState;
    public final int $fallbackMessage;
    public final int $fallbackSelectAccountMessage;
    public final int $fallbackTitle;
    public final boolean $isLoading;
    public final Function2 $onAccountClick;
    public final Function2 $onOutletClick;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    public final Function4 $onAction;
    public final Modifier $this_Scaffold;
    public final String $title;
    public final String $userFirstName;
    public final String $userLastName;

    /**
     * Several neighbouring parameters share a type (three Strings, three ints, two Function2, two
     * Function0), so swapping two of them still compiles but mis-wires the screen; keep this order
     * identical to the order invoke passes to showSuccessScreen.
     */
    public MerchantFacilityHomeScreenContent(Modifier modifier, String userFirstName, String userLastName, MerchantFacilityHomeContract.FacilityState facilityState, boolean isLoading, Function0 onRefresh, Function2 onOutletClick, Function2 onAccountClick, Function0 onRetry, Function4 onAction, String title, int fallbackTitle, int fallbackMessage, int fallbackSelectAccountMessage) {
        this.$this_Scaffold = modifier;
        this.$userFirstName = userFirstName;
        this.$userLastName = userLastName;
        this.$facilityState = facilityState;
        this.$isLoading = isLoading;
        this.$onRefresh = onRefresh;
        this.$onOutletClick = onOutletClick;
        this.$onAccountClick = onAccountClick;
        this.$onRetry = onRetry;
        this.$onAction = onAction;
        this.$title = title;
        this.$fallbackTitle = fallbackTitle;
        this.$fallbackMessage = fallbackMessage;
        this.$fallbackSelectAccountMessage = fallbackSelectAccountMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts assume a Composer first and an Integer second; a wrong type throws
        // ClassCastException and a null Integer throws on unboxing.
        return MerchantFacilityHomeScreenKt.showSuccessScreen(this.$this_Scaffold, this.$userFirstName, this.$userLastName, this.$facilityState, this.$isLoading, this.$onRefresh, this.$onOutletClick, this.$onAccountClick, this.$onRetry, this.$onAction, this.$title, this.$fallbackTitle, this.$fallbackMessage, this.$fallbackSelectAccountMessage, (Composer) obj, ((Integer) obj2).intValue());
    }
}
