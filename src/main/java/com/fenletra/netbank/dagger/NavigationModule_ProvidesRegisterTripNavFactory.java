/*
 * Assembles a RegisterTripNav from three inputs read at request time: the Application, a
 * RegisterTripOutbound and a TravelSwitch, each held as a separate Provider. get resolves them and
 * hands all three to NavigationModule.providesRegisterTripNav via the static helper, which refuses
 * a null result. The constructor and create only store the module and providers, so none of the
 * three is fetched before the first get.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.registertrip.ui.TravelSwitch;
import com.fenletra.registertrip.ui.navigation.RegisterTripNav;
import com.fenletra.registertrip.ui.navigation.RegisterTripOutbound;

public final class NavigationModule_ProvidesRegisterTripNavFactory
    implements Factory<RegisterTripNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    private final Provider<RegisterTripOutbound> registerTripOutboundProvider;

    private final Provider<TravelSwitch> travelSwitchProvider;

    public NavigationModule_ProvidesRegisterTripNavFactory(NavigationModule module,
        Provider<Application> appContextProvider,
        Provider<RegisterTripOutbound> registerTripOutboundProvider,
        Provider<TravelSwitch> travelSwitchProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.registerTripOutboundProvider = registerTripOutboundProvider;
        this.travelSwitchProvider = travelSwitchProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are queried in the order
     * Application, RegisterTripOutbound, TravelSwitch, and an exception from one stops the later
     * lookups.
     */
    @Override
    public RegisterTripNav get() {
        return providesRegisterTripNav(module, appContextProvider.get(),
            registerTripOutboundProvider.get(), travelSwitchProvider.get());
    }

    public static NavigationModule_ProvidesRegisterTripNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider,
        Provider<RegisterTripOutbound> registerTripOutboundProvider,
        Provider<TravelSwitch> travelSwitchProvider) {
        return new NavigationModule_ProvidesRegisterTripNavFactory(module, appContextProvider,
            registerTripOutboundProvider, travelSwitchProvider);
    }

    public static RegisterTripNav providesRegisterTripNav(NavigationModule module,
        Application appContext, RegisterTripOutbound registerTripOutbound,
        TravelSwitch travelSwitch) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
            module.providesRegisterTripNav(appContext, registerTripOutbound, travelSwitch));
    }
}
