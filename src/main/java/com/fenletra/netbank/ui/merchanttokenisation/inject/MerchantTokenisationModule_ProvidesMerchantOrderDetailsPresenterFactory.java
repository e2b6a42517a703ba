/*
 * Supplies a MerchantOrderDetailsPresenter from the tokenisation feature switch, the tokenisation
 * manager and analytics. The factory holds the module and three providers from construction
 * onward. get() resolves the providers and passes their values to the static
 * providesMerchantOrderDetailsPresenter. That method delegates to the module and guards against a
 * null result.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory implements Factory<MerchantOrderDetailsPresenter> {
  /**
   * The module instance whose providesMerchantOrderDetailsPresenter method builds the presenter;
   * it is reused across calls.
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationSwitchProvider = merchantTokenisationSwitchProvider;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantOrderDetailsPresenter get() {
    // The providers are resolved left to right on each call: the switch, then the manager, then
    // analytics. The argument order matches the module method's parameter list, and a provider
    // that throws prevents the later ones from running.
    return providesMerchantOrderDetailsPresenter(module, merchantTokenisationSwitchProvider.get(), merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory(module, merchantTokenisationSwitchProvider, merchantTokenisationManagerProvider, analyticsProvider);
  }

  public static MerchantOrderDetailsPresenter providesMerchantOrderDetailsPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationSwitch merchantTokenisationSwitch,
      MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this helper can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantOrderDetailsPresenter(merchantTokenisationSwitch, merchantTokenisationManager, analytics));
  }
}
