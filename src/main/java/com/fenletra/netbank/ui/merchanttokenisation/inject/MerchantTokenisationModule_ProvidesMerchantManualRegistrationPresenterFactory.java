/*
 * Builds a MerchantManualRegistrationPresenter for Dagger by passing a merchant tokenisation
 * manager and an analytics object to the module's provides method. The constructor and create()
 * only store the module and two providers, so nothing is resolved until get(). get() pulls one
 * value from each provider and hands them to the static helper. The helper calls the module and
 * rejects a null result.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantManualRegistrationPresenterFactory implements Factory<MerchantManualRegistrationPresenter> {
  /**
   * The module whose providesMerchantManualRegistrationPresenter method does the real
   * construction; this one instance serves every get() call on this factory.
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantManualRegistrationPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantManualRegistrationPresenter get() {
    // Each call asks both providers again, the manager first and then analytics, so whether
    // presenters share those objects depends on the providers and not on this factory.
    return providesMerchantManualRegistrationPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantManualRegistrationPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantManualRegistrationPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
  }

  public static MerchantManualRegistrationPresenter providesMerchantManualRegistrationPresenter(
      MerchantTokenisationModule module, MerchantTokenisationManager merchantTokenisationManager,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(module.providesMerchantManualRegistrationPresenter(merchantTokenisationManager, analytics));
  }
}
