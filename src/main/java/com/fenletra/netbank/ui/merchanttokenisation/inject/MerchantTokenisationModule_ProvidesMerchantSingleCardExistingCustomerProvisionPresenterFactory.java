/*
 * Builds a MerchantSingleCardExistingCustomerProvisionPresenter on request from a
 * MerchantTokenisationManager and an Analytics instance. The constructor and create only record
 * the module and the two providers. Later, get() asks each provider once, manager first, and
 * forwards both values with the module to the static helper. The helper invokes the module's
 * matching method and checks the result with Preconditions.checkNotNull, which throws instead of
 * letting a null presenter through.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardExistingCustomerProvisionPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantSingleCardExistingCustomerProvisionPresenterFactory implements Factory<MerchantSingleCardExistingCustomerProvisionPresenter> {
  /**
   * The module's method performs the construction; apart from the module, the factory keeps only
   * the two providers.
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public MerchantSingleCardExistingCustomerProvisionPresenter get() {
    return providesMerchantSingleCardExistingCustomerProvisionPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public MerchantTokenisationModule_ProvidesMerchantSingleCardExistingCustomerProvisionPresenterFactory(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static MerchantTokenisationModule_ProvidesMerchantSingleCardExistingCustomerProvisionPresenterFactory create(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantSingleCardExistingCustomerProvisionPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
  }

  public static MerchantSingleCardExistingCustomerProvisionPresenter providesMerchantSingleCardExistingCustomerProvisionPresenter(
      MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager,
      Analytics analytics) {
    // A null from the module makes checkNotNull throw, so callers never receive null from this
    // path.
    return Preconditions.checkNotNull(instance.providesMerchantSingleCardExistingCustomerProvisionPresenter(merchantTokenisationManager, analytics));
  }
}
