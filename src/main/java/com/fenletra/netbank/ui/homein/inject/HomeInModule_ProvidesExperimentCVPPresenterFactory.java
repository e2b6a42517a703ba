/*
 * Builds the HomeInExperimentCvpPresenter, the same presenter type that
 * HomeInExperimentCvpActivity_MembersInjector assigns into the activity. get() resolves five
 * providers (UiAuthTools, manager, customer details repository, analytics, onboarding switch) and
 * forwards them, with the module, to the static providesExperimentCVPPresenter. That method calls
 * HomeInModule.providesExperimentCVPPresenter and rejects a null result.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.ui.homein.experimentcvp.HomeInExperimentCvpPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class HomeInModule_ProvidesExperimentCVPPresenterFactory implements Factory<HomeInExperimentCvpPresenter> {
   /**
    * Module instance whose providesExperimentCVPPresenter method actually creates the presenter.
    */
   private final HomeInModule module;
   /**
    * UiAuthTools is shared with the plain CVP presenter factory. Unlike that factory, this one
    * passes the customer details repository instead of a HomeInFeatureSwitch.
    */
   private final Provider<UiAuthTools> uiAuthToolsProvider;
   private final Provider<HomeInManager> homeInManagerProvider;
   private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;
   private final Provider<Analytics> analyticsProvider;
   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

   @Override
   public HomeInExperimentCvpPresenter get() {
      // Resolves each provider once per call, in the module's parameter order. The result is a new
      // module call each time, since this class caches nothing.
      return providesExperimentCVPPresenter(this.module, this.uiAuthToolsProvider.get(),
              this.homeInManagerProvider.get(), this.customerDetailsRepositoryProvider.get(),
              this.analyticsProvider.get(), this.homeInOnBoardingSwitchProvider.get());
   }


   /**
    * Only assigns the providers. No dependency is resolved until get() runs.
    */
   public HomeInModule_ProvidesExperimentCVPPresenterFactory(HomeInModule module, Provider<UiAuthTools> uiAuthToolsProvider,
                                                             Provider<HomeInManager> homeInManagerProvider,
                                                             Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
                                                             Provider<Analytics> analyticsProvider,
                                                             Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      this.module = module;
      this.uiAuthToolsProvider = uiAuthToolsProvider;
      this.homeInManagerProvider = homeInManagerProvider;
      this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
   }

   /**
    * Equivalent to the constructor. Since every parameter after the module is a Provider, a swap
    * of two with the same type would compile, so the order must be kept in step.
    */
   public static HomeInModule_ProvidesExperimentCVPPresenterFactory create(HomeInModule module, Provider<UiAuthTools> uiAuthToolsProvider,
                                                             Provider<HomeInManager> homeInManagerProvider,
                                                             Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
                                                             Provider<Analytics> analyticsProvider,
                                                             Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      return new HomeInModule_ProvidesExperimentCVPPresenterFactory(module, uiAuthToolsProvider, homeInManagerProvider,
              customerDetailsRepositoryProvider, analyticsProvider, homeInOnBoardingSwitchProvider);
   }

   /**
    * Usable directly by code that already holds the five values, bypassing the providers.
    */
   public static HomeInExperimentCvpPresenter providesExperimentCVPPresenter(HomeInModule module, UiAuthTools uiAuthTools,
                                                             HomeInManager homeInManager,
                                                             CustomerDetailsRepository customerDetailsRepository,
                                                             Analytics analytics,
                                                             HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
      // The module's result passes through checkNotNullFromProvides, which throws a
      // NullPointerException on null and otherwise returns the same presenter.
      return Preconditions.checkNotNullFromProvides(module.providesExperimentCVPPresenter(uiAuthTools, homeInManager, customerDetailsRepository,
              analytics, homeInOnBoardingSwitch));
   }
}
