/*
 * Supplies a HomeInConsentedCustomerPresenter from three dependencies: the home-in manager,
 * analytics and the onboarding switch. get() resolves the providers and passes them, with the
 * module, to the static providesConsentedCustomerPresenter, which delegates to HomeInModule and
 * rejects a null result.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.consented.HomeInConsentedCustomerPresenter;

public final class HomeInModule_ProvidesConsentedCustomerPresenterFactory implements Factory<HomeInConsentedCustomerPresenter> {

   /**
    * Module whose providesConsentedCustomerPresenter does the construction.
    */
   private final HomeInModule module;

   private final Provider<HomeInManager> homeInManagerProvider;

   private final Provider<Analytics> analyticsProvider;

   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

   @Override
   public HomeInConsentedCustomerPresenter get() {
      // Each call reads all three providers and calls the module again, with no instance kept
      // between calls.
      return providesConsentedCustomerPresenter(this.module, this.homeInManagerProvider.get(), this.analyticsProvider.get(), this.homeInOnBoardingSwitchProvider.get());
   }


   /**
    * Stores the providers without resolving them.
    */
   public HomeInModule_ProvidesConsentedCustomerPresenterFactory(HomeInModule module, Provider<HomeInManager> homeInManagerProvider, Provider<Analytics> analyticsProvider, Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      this.module = module;
      this.homeInManagerProvider = homeInManagerProvider;
      this.analyticsProvider = analyticsProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
   }

   public static HomeInModule_ProvidesConsentedCustomerPresenterFactory create(HomeInModule module, Provider<HomeInManager> homeInManagerProvider, Provider<Analytics> analyticsProvider, Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      return new HomeInModule_ProvidesConsentedCustomerPresenterFactory(module, homeInManagerProvider, analyticsProvider, homeInOnBoardingSwitchProvider);
   }

   public static HomeInConsentedCustomerPresenter providesConsentedCustomerPresenter(HomeInModule module, HomeInManager homeInManager, Analytics analytics, HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(module.providesConsentedCustomerPresenter(homeInManager, analytics, homeInOnBoardingSwitch));
   }
}
