package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag;
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNav;
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeOutbound;

/**
 * Factory for TravelHubHomeNav that takes four inputs: the module, the Application, the uplift
 * flag and the outbound handler.
 */
public final class NavigationModule_ProvidesTravelHubHomeNavFactory implements d_2<TravelHubHomeNav> {
  private final NavigationModule module;

  private final h_2<Application> appContextProvider;

  private final h_2<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider;

  private final h_2<TravelHubHomeOutbound> travelHubHomeOutboundProvider;

  public NavigationModule_ProvidesTravelHubHomeNavFactory(NavigationModule module,
      h_2<Application> appContextProvider,
      h_2<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider,
      h_2<TravelHubHomeOutbound> travelHubHomeOutboundProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.travelHubHomePageUpliftFlagProvider = travelHubHomePageUpliftFlagProvider;
    this.travelHubHomeOutboundProvider = travelHubHomeOutboundProvider;
  }

  @Override
  public TravelHubHomeNav get() {
    return providesTravelHubHomeNav(module, appContextProvider.get(), travelHubHomePageUpliftFlagProvider.get(), travelHubHomeOutboundProvider.get());
  }

  public static NavigationModule_ProvidesTravelHubHomeNavFactory create(
      NavigationModule module, h_2<Application> appContextProvider,
      h_2<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider,
      h_2<TravelHubHomeOutbound> travelHubHomeOutboundProvider) {
    return new NavigationModule_ProvidesTravelHubHomeNavFactory(module, appContextProvider, travelHubHomePageUpliftFlagProvider, travelHubHomeOutboundProvider);
  }

  /**
   * Static form used when the caller already has all three values. The module result goes through
   * g_2.f before it is returned.
   */
  public static TravelHubHomeNav providesTravelHubHomeNav(NavigationModule instance,
      Application appContext, TravelHubHomePageUpliftFlag travelHubHomePageUpliftFlag,
      TravelHubHomeOutbound travelHubHomeOutbound) {
    return g_2.f(instance.providesTravelHubHomeNav(appContext, travelHubHomePageUpliftFlag, travelHubHomeOutbound));
  }
}
