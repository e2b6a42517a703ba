package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound;
import com.fenletra.surepay.business.featureflagging.SurePaySwitch;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;

/**
 * Factory for SurePayOnboardingNavigationInbound; besides the Application it needs a SurePaySwitch
 * and a SurePayEligiblePurchasesFlag, resolved afresh on each call.
 */
public final class NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory
    implements d_2<SurePayOnboardingNavigationInbound> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    private final h_2<SurePaySwitch> surepaySwitchProvider;

    private final h_2<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider;

    public NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory(
        NavigationModule module, h_2<Application> appContextProvider,
        h_2<SurePaySwitch> surepaySwitchProvider,
        h_2<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.surepaySwitchProvider = surepaySwitchProvider;
        this.surePayEligiblePurchasesFlagProvider = surePayEligiblePurchasesFlagProvider;
    }

    @Override
    public SurePayOnboardingNavigationInbound get() {
        // The providers are read in argument order on every get(), so the switch and flag values
        // are the current ones, not those from construction.
        return providesSurePayOnboardingNavigationInbound(module, appContextProvider.get(),
            surepaySwitchProvider.get(), surePayEligiblePurchasesFlagProvider.get());
    }

    public static NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory create(
        NavigationModule module,
        h_2<Application> appContextProvider,
        h_2<SurePaySwitch> surepaySwitchProvider,
        h_2<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
        return new NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory(module,
            appContextProvider, surepaySwitchProvider, surePayEligiblePurchasesFlagProvider);
    }

    /**
     * The switch comes before the flag in the parameter list; swapping them breaks the match with
     * the module method.
     */
    public static SurePayOnboardingNavigationInbound providesSurePayOnboardingNavigationInbound(
        NavigationModule module, Application appContext, SurePaySwitch surepaySwitch,
        SurePayEligiblePurchasesFlag surePayEligiblePurchasesFlag) {
        // All three arguments go to the module in one call, and its result passes through g_2.f.
        return g_2.f(module.providesSurePayOnboardingNavigationInbound(appContext,
            surepaySwitch, surePayEligiblePurchasesFlag));
    }
}
