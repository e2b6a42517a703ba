/*
 * Builds a MerchantUnderEighteenPresenter on request. The constructor and create just keep the
 * module plus providers for MerchantTokenisationManager and Analytics. Each get() call fetches one
 * value from each provider and passes them, with the module, to the static
 * providesMerchantUnderEighteenPresenter. That helper delegates to the module and runs the result
 * through Preconditions.checkNotNull, so a null presenter becomes an exception.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantUnderEighteenPresenterFactory implements Factory<MerchantUnderEighteenPresenter> {
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public MerchantUnderEighteenPresenter get() {
    // The manager is requested before analytics, and both providers are asked again on every call
    // rather than cached here.
    return providesMerchantUnderEighteenPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public MerchantTokenisationModule_ProvidesMerchantUnderEighteenPresenterFactory(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MerchantTokenisationModule_ProvidesMerchantUnderEighteenPresenterFactory create(
      MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantUnderEighteenPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already has a manager and an
   * Analytics instance.
   */
  public static MerchantUnderEighteenPresenter providesMerchantUnderEighteenPresenter(
      MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesMerchantUnderEighteenPresenter(merchantTokenisationManager, analytics));
  }
}
