/*
 * Supplies a MerchantOrderHistoryPresenter from the tokenisation manager, analytics and the
 * tokenisation feature switch. Construction stores the module and three providers without
 * resolving any of them. get() pulls one value from each and forwards them to the static
 * providesMerchantOrderHistoryPresenter. That method asks the module for the presenter and rejects
 * null.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantOrderHistoryPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantOrderHistoryPresenterFactory implements Factory<MerchantOrderHistoryPresenter> {
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Placed last because the module method takes the switch as its final parameter; the field, the
   * constructor and get() all keep that manager, analytics, switch order.
   */
  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  public MerchantTokenisationModule_ProvidesMerchantOrderHistoryPresenterFactory(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider) {
    this.module = module;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.merchantTokenisationSwitchProvider = merchantTokenisationSwitchProvider;
  }

  @Override
  public MerchantOrderHistoryPresenter get() {
    // Each call resolves all three providers again, in the order manager, analytics, switch, so
    // any sharing of those objects between presenters is up to the providers.
    return providesMerchantOrderHistoryPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get(), merchantTokenisationSwitchProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantOrderHistoryPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantOrderHistoryPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider, merchantTokenisationSwitchProvider);
  }

  public static MerchantOrderHistoryPresenter providesMerchantOrderHistoryPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationManager merchantTokenisationManager, Analytics analytics,
      MerchantTokenisationSwitch merchantTokenisationSwitch) {
    // A null returned by the module turns into a NullPointerException here, instead of reaching
    // the code that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantOrderHistoryPresenter(merchantTokenisationManager, analytics, merchantTokenisationSwitch));
  }
}
