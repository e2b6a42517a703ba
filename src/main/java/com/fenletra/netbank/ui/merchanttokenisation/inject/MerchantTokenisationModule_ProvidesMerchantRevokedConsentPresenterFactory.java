/*
 * Supplies a MerchantRevokedConsentPresenter by passing the tokenisation manager and analytics to
 * the module. The factory only stores the module and two providers until get() is called. get()
 * then resolves both providers and forwards the values to the static
 * providesMerchantRevokedConsentPresenter. That method delegates to the module and rejects a null
 * result.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.revokedconsent.MerchantRevokedConsentPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantRevokedConsentPresenterFactory implements Factory<MerchantRevokedConsentPresenter> {
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantRevokedConsentPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantRevokedConsentPresenter get() {
    // Both providers are asked on every call, the manager before analytics; if resolving the
    // manager throws, the analytics provider is not called.
    return providesMerchantRevokedConsentPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantRevokedConsentPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantRevokedConsentPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
  }

  public static MerchantRevokedConsentPresenter providesMerchantRevokedConsentPresenter(
      MerchantTokenisationModule module, MerchantTokenisationManager merchantTokenisationManager,
      Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so this
    // helper and get() always return a real presenter or fail.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantRevokedConsentPresenter(merchantTokenisationManager, analytics));
  }
}
