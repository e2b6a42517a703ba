/*
 * Builds a MerchantSignUpOnboardingPresenter on request. The constructor and create only store the
 * module and three providers, and nothing is resolved until get() runs. get() pulls one manager,
 * one UiAuthTools and one Analytics from the providers and hands them to the static
 * providesMerchantSignUpPresenter. That helper calls the module's own method and passes the result
 * through Preconditions.checkNotNull, so a null presenter from the module throws instead of
 * reaching the caller.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpOnboardingPresenter;
import com.fenletra.netbank.utils.UiAuthTools;

public final class MerchantTokenisationModule_ProvidesMerchantSignUpPresenterFactory implements Factory<MerchantSignUpOnboardingPresenter> {
  /**
   * The module's providesMerchantSignUpPresenter does the real construction; this factory only
   * gathers its arguments.
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public MerchantSignUpOnboardingPresenter get() {
    // The providers are queried again on every call, in argument order: manager, auth tools, then
    // analytics.
    return providesMerchantSignUpPresenter(module, merchantTokenisationManagerProvider.get(), authToolsProvider.get(), analyticsProvider.get());
  }

  public MerchantTokenisationModule_ProvidesMerchantSignUpPresenterFactory(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.authToolsProvider = authToolsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MerchantTokenisationModule_ProvidesMerchantSignUpPresenterFactory create(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantSignUpPresenterFactory(module, merchantTokenisationManagerProvider, authToolsProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the presenter without a
   * factory instance.
   */
  public static MerchantSignUpOnboardingPresenter providesMerchantSignUpPresenter(MerchantTokenisationModule instance,
      MerchantTokenisationManager merchantTokenisationManager, UiAuthTools authTools,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesMerchantSignUpPresenter(merchantTokenisationManager, authTools, analytics));
  }
}
