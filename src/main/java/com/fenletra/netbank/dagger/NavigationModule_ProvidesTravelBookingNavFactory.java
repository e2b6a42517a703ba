/*
 * Builds a TravelBookingNav from the Application and the TravelBookingSwitch, both fetched from
 * providers and passed to NavigationModule.providesTravelBookingNav. The factory stores only the
 * module and the two providers, so it caches nothing and every get call runs the module method
 * again. The static method lets a caller that already holds both values skip the providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch;
import com.fenletra.travelbooking.ui.navigation.TravelBookingNav;

public final class NavigationModule_ProvidesTravelBookingNavFactory implements Factory<TravelBookingNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<TravelBookingSwitch> travelBookingSwitchProvider;

  public NavigationModule_ProvidesTravelBookingNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<TravelBookingSwitch> travelBookingSwitchProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.travelBookingSwitchProvider = travelBookingSwitchProvider;
  }

  @Override
  public TravelBookingNav get() {
    // The application provider is asked first and the switch provider second, following Java's
    // left-to-right argument evaluation; if the first throws, the second is never called.
    return providesTravelBookingNav(module, appContextProvider.get(), travelBookingSwitchProvider.get());
  }

  public static NavigationModule_ProvidesTravelBookingNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider,
      Provider<TravelBookingSwitch> travelBookingSwitchProvider) {
    return new NavigationModule_ProvidesTravelBookingNavFactory(module, appContextProvider, travelBookingSwitchProvider);
  }

  public static TravelBookingNav providesTravelBookingNav(NavigationModule instance,
      Application appContext, TravelBookingSwitch travelBookingSwitch) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providesTravelBookingNav(appContext, travelBookingSwitch));
  }
}
