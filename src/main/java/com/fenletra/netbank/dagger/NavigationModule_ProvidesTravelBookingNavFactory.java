package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch;
import com.fenletra.travelbooking.ui.navigation.TravelBookingNav;

/**
 * Factory for TravelBookingNav, built by NavigationModule from the Application and the
 * TravelBookingSwitch.
 */
public final class NavigationModule_ProvidesTravelBookingNavFactory implements d_2<TravelBookingNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  private final h_2<TravelBookingSwitch> travelBookingSwitchProvider;

  public NavigationModule_ProvidesTravelBookingNavFactory(NavigationModule module,
      h_2<Application> appContextProvider,
      h_2<TravelBookingSwitch> travelBookingSwitchProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.travelBookingSwitchProvider = travelBookingSwitchProvider;
  }

  @Override
  public TravelBookingNav get() {
    return providesTravelBookingNav(module, appContextProvider.get(), travelBookingSwitchProvider.get());
  }

  public static NavigationModule_ProvidesTravelBookingNavFactory create(
      NavigationModule module, h_2<Application> appContextProvider,
      h_2<TravelBookingSwitch> travelBookingSwitchProvider) {
    return new NavigationModule_ProvidesTravelBookingNavFactory(module, appContextProvider, travelBookingSwitchProvider);
  }

  /**
   * Static form for callers that already hold both values. The module's result goes through g_2.f
   * before it is returned.
   */
  public static TravelBookingNav providesTravelBookingNav(NavigationModule instance,
      Application appContext, TravelBookingSwitch travelBookingSwitch) {
    return g_2.f(instance.providesTravelBookingNav(appContext, travelBookingSwitch));
  }
}
