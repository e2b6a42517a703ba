/*
 * Supplies HomeInManualRegistrationPresenter objects by holding a HomeInModule and three
 * providers. On each get() it pulls one HomeInManager, one Analytics and one
 * HomeInOnBoardingSwitch from those providers and passes all four to the module's
 * providesManualRegistrationPresenter method. The static create method builds the factory from
 * providers a caller already holds. The static providesManualRegistrationPresenter lets a caller
 * with ready dependencies skip the providers. No presenter is cached here, so whether repeated
 * get() calls share an instance depends on the module and the providers.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.manual.HomeInManualRegistrationPresenter;

public final class HomeInModule_ProvidesManualRegistrationPresenterFactory implements Factory<HomeInManualRegistrationPresenter> {
  private final HomeInModule module;

  private final Provider<HomeInManager> homeInManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

  public HomeInModule_ProvidesManualRegistrationPresenterFactory(HomeInModule module,
      Provider<HomeInManager> homeInManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
    this.module = module;
    this.homeInManagerProvider = homeInManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
  }

  @Override
  public HomeInManualRegistrationPresenter get() {
    // Dependencies are fetched in parameter order on every call, so a provider that throws stops
    // the build before the module method runs.
    return providesManualRegistrationPresenter(module, homeInManagerProvider.get(), analyticsProvider.get(), homeInOnBoardingSwitchProvider.get());
  }

  public static HomeInModule_ProvidesManualRegistrationPresenterFactory create(
      HomeInModule module, Provider<HomeInManager> homeInManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
    return new HomeInModule_ProvidesManualRegistrationPresenterFactory(module, homeInManagerProvider, analyticsProvider, homeInOnBoardingSwitchProvider);
  }

  public static HomeInManualRegistrationPresenter providesManualRegistrationPresenter(
      HomeInModule instance, HomeInManager homeInManager, Analytics analytics,
      HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesManualRegistrationPresenter(homeInManager, analytics, homeInOnBoardingSwitch));
  }
}
