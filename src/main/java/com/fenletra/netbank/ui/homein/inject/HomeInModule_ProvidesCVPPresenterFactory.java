/*
 * Supplies a HomeInCVPPresenter by resolving five providers and handing their values, with the
 * module, to HomeInModule.providesCVPPresenter. get() is the path the dependency graph uses, while
 * the static method lets callers pass ready-made values. A null from the module becomes an
 * immediate exception rather than a null presenter.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.cvp.HomeInCVPPresenter;
import com.fenletra.netbank.ui.homein.featureflagging.HomeInFeatureSwitch;
import com.fenletra.netbank.utils.UiAuthTools;

public final class HomeInModule_ProvidesCVPPresenterFactory implements Factory<HomeInCVPPresenter> {
   /**
    * Module whose providesCVPPresenter method constructs the presenter.
    */
   private final HomeInModule module;
   private final Provider<UiAuthTools> uiAuthToolsProvider;
   private final Provider<HomeInManager> homeInManagerProvider;
   private final Provider<Analytics> analyticsProvider;
   /**
    * Two separate flag types reach the presenter: this business-layer onboarding switch and the
    * UI-layer HomeInFeatureSwitch below.
    */
   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;
   private final Provider<HomeInFeatureSwitch> homeInFeatureSwitchProvider;

   @Override
   public HomeInCVPPresenter get() {
      // Every call resolves each provider once, in the module's parameter order, and asks the
      // module for a new presenter. Nothing is cached in this class.
      return providesCVPPresenter(this.module, this.uiAuthToolsProvider.get(), this.homeInManagerProvider.get(),
              this.analyticsProvider.get(), this.homeInOnBoardingSwitchProvider.get(),
              this.homeInFeatureSwitchProvider.get());
   }


   /**
    * Stores the providers without calling them, so building the factory creates no dependencies.
    */
   public HomeInModule_ProvidesCVPPresenterFactory(HomeInModule module, Provider<UiAuthTools> uiAuthToolsProvider,
                                                   Provider<HomeInManager> homeInManagerProvider, Provider<Analytics> analyticsProvider,
                                                   Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider,
                                                   Provider<HomeInFeatureSwitch> homeInFeatureSwitchProvider) {
      this.module = module;
      this.uiAuthToolsProvider = uiAuthToolsProvider;
      this.homeInManagerProvider = homeInManagerProvider;
      this.analyticsProvider = analyticsProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
      this.homeInFeatureSwitchProvider = homeInFeatureSwitchProvider;
   }

   /**
    * Static entry point equivalent to the constructor. Arguments must stay in the constructor's
    * order.
    */
   public static HomeInModule_ProvidesCVPPresenterFactory create(HomeInModule module,
                                                                 Provider<UiAuthTools> uiAuthToolsProvider, Provider<HomeInManager> homeInManagerProvider,
                                                                 Provider<Analytics> analyticsProvider, Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider,
                                                                 Provider<HomeInFeatureSwitch> homeInFeatureSwitchProvider) {
      return new HomeInModule_ProvidesCVPPresenterFactory(module, uiAuthToolsProvider,
              homeInManagerProvider, analyticsProvider, homeInOnBoardingSwitchProvider, homeInFeatureSwitchProvider);
   }

   public static HomeInCVPPresenter providesCVPPresenter(HomeInModule module, UiAuthTools uiAuthTools,
                                                         HomeInManager homeInManager, Analytics analytics,
                                                         HomeInOnBoardingSwitch homeInOnBoardingSwitch,
                                                         HomeInFeatureSwitch homeInFeatureSwitch) {
      // The module's return value goes through checkNotNullFromProvides, which throws a
      // NullPointerException on null and otherwise returns the same presenter.
      return Preconditions.checkNotNullFromProvides(module.providesCVPPresenter(uiAuthTools, homeInManager, analytics,
              homeInOnBoardingSwitch, homeInFeatureSwitch));
   }
}
