/*
 * Produces a TravelHubHomeNav from three inputs: the Application, the TravelHubHomePageUpliftFlag
 * and the TravelHubHomeOutbound. It passes them to NavigationModule.providesTravelHubHomeNav. On
 * every call, get resolves all three providers and invokes the module method anew, so whether
 * results are shared is decided by the module method and whatever wraps this factory. create and
 * the constructor store the same four values; create is the static entry point.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag;
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeNav;
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeOutbound;

public final class NavigationModule_ProvidesTravelHubHomeNavFactory implements Factory<TravelHubHomeNav> {
  private final NavigationModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider;

  private final Provider<TravelHubHomeOutbound> travelHubHomeOutboundProvider;

  public NavigationModule_ProvidesTravelHubHomeNavFactory(NavigationModule module,
      Provider<Application> appContextProvider,
      Provider<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider,
      Provider<TravelHubHomeOutbound> travelHubHomeOutboundProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.travelHubHomePageUpliftFlagProvider = travelHubHomePageUpliftFlagProvider;
    this.travelHubHomeOutboundProvider = travelHubHomeOutboundProvider;
  }

  @Override
  public TravelHubHomeNav get() {
    // Providers are invoked in argument order: application, uplift flag, then outbound. If any
    // provider throws, the later ones are skipped and the module method is not reached.
    return providesTravelHubHomeNav(module, appContextProvider.get(), travelHubHomePageUpliftFlagProvider.get(), travelHubHomeOutboundProvider.get());
  }

  public static NavigationModule_ProvidesTravelHubHomeNavFactory create(
      NavigationModule module, Provider<Application> appContextProvider,
      Provider<TravelHubHomePageUpliftFlag> travelHubHomePageUpliftFlagProvider,
      Provider<TravelHubHomeOutbound> travelHubHomeOutboundProvider) {
    return new NavigationModule_ProvidesTravelHubHomeNavFactory(module, appContextProvider, travelHubHomePageUpliftFlagProvider, travelHubHomeOutboundProvider);
  }

  public static TravelHubHomeNav providesTravelHubHomeNav(NavigationModule instance,
      Application appContext, TravelHubHomePageUpliftFlag travelHubHomePageUpliftFlag,
      TravelHubHomeOutbound travelHubHomeOutbound) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, which keeps the
    // TravelHubHomeNav binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesTravelHubHomeNav(appContext, travelHubHomePageUpliftFlag, travelHubHomeOutbound));
  }
}
