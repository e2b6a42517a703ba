/*
 * Supplies a HomeInConsentPresenter built from the home-in manager, the customer details
 * repository, analytics and the onboarding switch. get() resolves the four providers and calls the
 * static providesConsentPresenter, which delegates to the module and checks the result for null.
 * create() and the constructor only store providers, so nothing is built until get() is called.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.consent.HomeInConsentPresenter;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class HomeInModule_ProvidesConsentPresenterFactory implements Factory<HomeInConsentPresenter> {
   /**
    * Module that holds the providesConsentPresenter construction logic.
    */
   private final HomeInModule module;
   private final Provider<HomeInManager> homeInManagerProvider;
   /**
    * The same repository type that the confirm-details and experiment CVP factories pass to their
    * presenters.
    */
   private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;
   private final Provider<Analytics> analyticsProvider;
   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

   @Override
   public HomeInConsentPresenter get() {
      // Resolves each of the four providers once, in the module's parameter order. Each call leads
      // to a fresh module call.
      return providesConsentPresenter(this.module, this.homeInManagerProvider.get(),
              this.customerDetailsRepositoryProvider.get(), this.analyticsProvider.get(),
              this.homeInOnBoardingSwitchProvider.get());
   }


   /**
    * Keeps the providers unresolved until get().
    */
   public HomeInModule_ProvidesConsentPresenterFactory(HomeInModule module, Provider<HomeInManager> homeInManagerProvider,
                                                       Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
                                                       Provider<Analytics> analyticsProvider,
                                                       Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      this.module = module;
      this.homeInManagerProvider = homeInManagerProvider;
      this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
   }

   /**
    * Constructor-equivalent entry point. The argument order must match the constructor's.
    */
   public static HomeInModule_ProvidesConsentPresenterFactory create(HomeInModule module,
                                                                     Provider<HomeInManager> homeInManagerProvider,
                                                                     Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
                                                                     Provider<Analytics> analyticsProvider,
                                                                     Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      return new HomeInModule_ProvidesConsentPresenterFactory(module, homeInManagerProvider, customerDetailsRepositoryProvider,
              analyticsProvider, homeInOnBoardingSwitchProvider);
   }

   public static HomeInConsentPresenter providesConsentPresenter(HomeInModule module, HomeInManager homeInManager,
                                                                 CustomerDetailsRepository customerDetailsRepository,
                                                                 Analytics analytics, HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
      // A null return from the module raises a NullPointerException here instead of reaching the
      // caller.
      return Preconditions.checkNotNullFromProvides(module.providesConsentPresenter(homeInManager, customerDetailsRepository, analytics,
              homeInOnBoardingSwitch));
   }
}
