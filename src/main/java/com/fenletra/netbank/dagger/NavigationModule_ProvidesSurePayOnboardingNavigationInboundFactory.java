/*
 * Builds the SurePayOnboardingNavigationInbound from an Application, a SurePaySwitch and a
 * SurePayEligiblePurchasesFlag, each fetched from its own Provider only when get runs. The static
 * helper passes the three values unchanged, in that order, to
 * NavigationModule.providesSurePayOnboardingNavigationInbound and throws NullPointerException if
 * the module returns null. create and the constructor only record the module and providers; how
 * the switch and flag shape the result is decided inside the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound;
import com.fenletra.surepay.business.featureflagging.SurePaySwitch;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;

public final class NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory
    implements Factory<SurePayOnboardingNavigationInbound> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    /**
     * Both this and the flag provider below are read only inside get, never when the factory is
     * built.
     */
    private final Provider<SurePaySwitch> surepaySwitchProvider;

    private final Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider;

    public NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory(
        NavigationModule module, Provider<Application> appContextProvider,
        Provider<SurePaySwitch> surepaySwitchProvider,
        Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.surepaySwitchProvider = surepaySwitchProvider;
        this.surePayEligiblePurchasesFlagProvider = surePayEligiblePurchasesFlagProvider;
    }

    /**
     * The three providers are queried left to right: Application, then SurePaySwitch, then
     * SurePayEligiblePurchasesFlag. An exception from an earlier one skips the later ones.
     */
    @Override
    public SurePayOnboardingNavigationInbound get() {
        return providesSurePayOnboardingNavigationInbound(module, appContextProvider.get(),
            surepaySwitchProvider.get(), surePayEligiblePurchasesFlagProvider.get());
    }

    public static NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider,
        Provider<SurePaySwitch> surepaySwitchProvider,
        Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
        return new NavigationModule_ProvidesSurePayOnboardingNavigationInboundFactory(module,
            appContextProvider, surepaySwitchProvider, surePayEligiblePurchasesFlagProvider);
    }

    public static SurePayOnboardingNavigationInbound providesSurePayOnboardingNavigationInbound(
        NavigationModule module, Application appContext, SurePaySwitch surepaySwitch,
        SurePayEligiblePurchasesFlag surePayEligiblePurchasesFlag) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.providesSurePayOnboardingNavigationInbound(appContext,
            surepaySwitch, surePayEligiblePurchasesFlag));
    }
}
