/*
 * Builds a HomeInConfirmCustomerDetailsPresenter from five dependencies: coroutine support, the
 * home-in manager, the customer details repository, analytics and the onboarding switch. get()
 * reads each provider and forwards the values, with the module, to the static
 * providesConfirmCustomerDetailsPresenter, which calls
 * HomeInModule.providesConfirmCustomerDetailsPresenter. A null from the module is turned into an
 * exception at once.
 */
package com.fenletra.netbank.ui.homein.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch;
import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homein.contactdetails.HomeInConfirmCustomerDetailsPresenter;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class HomeInModule_ProvidesConfirmCustomerDetailsPresenterFactory implements Factory<HomeInConfirmCustomerDetailsPresenter> {
   /**
    * Module instance that performs the construction. This factory only resolves and forwards
    * arguments.
    */
   private final HomeInModule module;
   /**
    * Coroutine support is the one dependency this presenter receives that the other home-in
    * presenter factories shown do not.
    */
   private final Provider<CoroutineSupport> coroutineSupportProvider;
   private final Provider<HomeInManager> homeInManagerProvider;
   /**
    * The customer details repository is also given to the consent and experiment CVP presenters.
    */
   private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;
   private final Provider<Analytics> analyticsProvider;
   private final Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider;

   @Override
   public HomeInConfirmCustomerDetailsPresenter get() {
      // Providers are read in the module's parameter order: coroutine support, manager,
      // repository, analytics, switch. Each call produces a new module call, with no caching here.
      return providesConfirmCustomerDetailsPresenter(this.module, this.coroutineSupportProvider.get(),
              this.homeInManagerProvider.get(), this.customerDetailsRepositoryProvider.get(),
              this.analyticsProvider.get(), this.homeInOnBoardingSwitchProvider.get());
   }


   /**
    * Only stores the providers. Resolution waits until get(), so a dependency is not built until a
    * presenter is asked for.
    */
   public HomeInModule_ProvidesConfirmCustomerDetailsPresenterFactory(HomeInModule module,
                                                                      Provider<CoroutineSupport> coroutineSupportProvider, Provider<HomeInManager> homeInManagerProvider,
                                                                      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider, Provider<Analytics> analyticsProvider,
                                                                      Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      this.module = module;
      this.coroutineSupportProvider = coroutineSupportProvider;
      this.homeInManagerProvider = homeInManagerProvider;
      this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.homeInOnBoardingSwitchProvider = homeInOnBoardingSwitchProvider;
   }

   /**
    * Mirrors the constructor argument for argument. Keep the order in step with it, since every
    * parameter after the module is a Provider.
    */
   public static HomeInModule_ProvidesConfirmCustomerDetailsPresenterFactory create(HomeInModule module,
                                                                                    Provider<CoroutineSupport> coroutineSupportProvider, Provider<HomeInManager> homeInManagerProvider,
                                                                                    Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
                                                                                    Provider<Analytics> analyticsProvider,
                                                                                    Provider<HomeInOnBoardingSwitch> homeInOnBoardingSwitchProvider) {
      return new HomeInModule_ProvidesConfirmCustomerDetailsPresenterFactory(module,
              coroutineSupportProvider, homeInManagerProvider, customerDetailsRepositoryProvider,
              analyticsProvider, homeInOnBoardingSwitchProvider);
   }

   /**
    * Lets a caller that already holds the five values build the presenter without providers.
    */
   public static HomeInConfirmCustomerDetailsPresenter providesConfirmCustomerDetailsPresenter(HomeInModule module,
                                                                                               CoroutineSupport coroutineSupport,
                                                                                               HomeInManager homeInManager,
                                                                                               CustomerDetailsRepository customerDetailsRepository,
                                                                                               Analytics analytics,
                                                                                               HomeInOnBoardingSwitch homeInOnBoardingSwitch) {
      // Throws a NullPointerException through checkNotNullFromProvides if the module returns null,
      // and otherwise returns the presenter as is.
      return Preconditions.checkNotNullFromProvides(module.providesConfirmCustomerDetailsPresenter(coroutineSupport, homeInManager,
              customerDetailsRepository, analytics, homeInOnBoardingSwitch));
   }
}
