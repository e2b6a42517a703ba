/*
 * Supplies a MerchantNoEligibleCardsPresenter from the tokenisation manager and analytics. The
 * module method does the building, and this class only wires providers to it. Construction
 * captures references, and get() resolves both providers and forwards the values to the static
 * providesMerchantNoEligibleCardsPresenter. That static method can also be called directly by code
 * that already holds the two dependencies.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantNoEligibleCardsPresenterFactory implements Factory<MerchantNoEligibleCardsPresenter> {
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantNoEligibleCardsPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantNoEligibleCardsPresenter get() {
    // Arguments are evaluated left to right, so the manager provider runs before the analytics
    // provider; if the first throws, the second is never asked.
    return providesMerchantNoEligibleCardsPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantNoEligibleCardsPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantNoEligibleCardsPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
  }

  public static MerchantNoEligibleCardsPresenter providesMerchantNoEligibleCardsPresenter(
      MerchantTokenisationModule module, MerchantTokenisationManager merchantTokenisationManager,
      Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither this helper nor get() ever hands a null presenter to its caller.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantNoEligibleCardsPresenter(merchantTokenisationManager, analytics));
  }
}
