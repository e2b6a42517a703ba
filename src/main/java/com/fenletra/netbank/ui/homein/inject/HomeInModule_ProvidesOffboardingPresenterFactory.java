/*
 * Produces HomeInOffboardingPresenter objects through a HomeInModule. get() draws a HomeInManager,
 * an Analytics and a HomeInOnBoardingSwitch from the held providers and forwards them, with the
 * module, to the static providesOffboardingPresenter. That method calls the module and rejects a
 * null result. create is the static construction path from existing providers. The factory stores
 * only the module and providers, never a presenter, so every get() asks the module again.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.offboarding.HomeInOffboardingPresenter;

public final class HomeInModule_ProvidesOffboardingPresenterFactory implements Factory<HomeInOffboardingPresenter> {
  private final HomeInModule module;

  /**
   * Supplies the value passed as the module method's homeInManager argument.
   */
  private final Provider<HomeInManager> homeInMangerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

  public HomeInModule_ProvidesOffboardingPresenterFactory(HomeInModule module,
      Provider<HomeInManager> homeInMangerProvider, Provider<Analytics> analyticsProvider,
      Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
    this.module = module;
    this.homeInMangerProvider = homeInMangerProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
  }

  @Override
  public HomeInOffboardingPresenter get() {
    // A fresh get() on each provider for every call, so shared or new dependencies depend entirely
    // on how those providers are scoped.
    return providesOffboardingPresenter(module, homeInMangerProvider.get(), analyticsProvider.get(), homeInOnBoardingSwitchProvider.get());
  }

  public static HomeInModule_ProvidesOffboardingPresenterFactory create(HomeInModule module,
      Provider<HomeInManager> homeInMangerProvider, Provider<Analytics> analyticsProvider,
      Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
    return new HomeInModule_ProvidesOffboardingPresenterFactory(module, homeInMangerProvider, analyticsProvider, homeInOnBoardingSwitchProvider);
  }

  public static HomeInOffboardingPresenter providesOffboardingPresenter(HomeInModule instance,
      HomeInManager homeInManager, Analytics analytics,
      HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
    // A null from the module becomes a NullPointerException here instead of a null presenter
    // handed onward.
    return Preconditions.checkNotNullFromProvides(instance.providesOffboardingPresenter(homeInManager, analytics, homeInOnBoardingSwitch));
  }
}
