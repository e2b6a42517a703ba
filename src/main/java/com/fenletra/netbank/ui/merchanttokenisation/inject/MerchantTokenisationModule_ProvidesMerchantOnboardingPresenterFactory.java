/*
 * Supplies a MerchantOnboardingPresenter using the tokenisation feature switch, UI auth tools,
 * tokenisation manager, customer details repository and analytics. The constructor and the
 * equivalent static create() only keep the module and five providers. get() is the single point
 * where those providers are resolved, and it passes their values straight to the static
 * providesMerchantOnboardingPresenter. That method calls the module and throws if the module gives
 * back null. The static method can be called with ready-made dependencies when no providers are at
 * hand.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.onboarding.MerchantOnboardingPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class MerchantTokenisationModule_ProvidesMerchantOnboardingPresenterFactory implements Factory<MerchantOnboardingPresenter> {
  /**
   * The module that owns the provides method; it is shared by every presenter this factory
   * produces.
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantOnboardingPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationSwitchProvider = merchantTokenisationSwitchProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantOnboardingPresenter get() {
    // Every call resolves all five providers anew, from the switch to analytics in argument order.
    // Whether each presenter gets fresh or shared dependencies is decided by those providers, not
    // here.
    return providesMerchantOnboardingPresenter(module, merchantTokenisationSwitchProvider.get(), uiAuthToolsProvider.get(), merchantTokenisationManagerProvider.get(), customerDetailsRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Same effect as the constructor; it gives wiring code a uniform static entry point for building
   * this factory.
   */
  public static MerchantTokenisationModule_ProvidesMerchantOnboardingPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantOnboardingPresenterFactory(module, merchantTokenisationSwitchProvider, uiAuthToolsProvider, merchantTokenisationManagerProvider, customerDetailsRepositoryProvider, analyticsProvider);
  }

  public static MerchantOnboardingPresenter providesMerchantOnboardingPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationSwitch merchantTokenisationSwitch, UiAuthTools uiAuthTools,
      MerchantTokenisationManager merchantTokenisationManager,
      CustomerDetailsRepository customerDetailsRepository, Analytics analytics) {
    // Wrapping the module call in checkNotNullFromProvides guarantees a non-null result or a
    // NullPointerException, never a silent null.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantOnboardingPresenter(merchantTokenisationSwitch, uiAuthTools, merchantTokenisationManager, customerDetailsRepository, analytics));
  }
}
