package com.fenletra.netbank.ui.merchanttokenisation.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsPresenter;

/**
 * Factory for MerchantOrderDetailsPresenter; the switch is passed first, ahead of the manager and
 * analytics.
 */
public final class MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory implements Factory<MerchantOrderDetailsPresenter> {
  private final MerchantTokenisationModule module;

  private final Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider2<Analytics> analyticsProvider;

  public MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory(
      MerchantTokenisationModule module,
      Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider2<Analytics> analyticsProvider) {
    this.module = module;
    this.merchantTokenisationSwitchProvider = merchantTokenisationSwitchProvider;
    this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantOrderDetailsPresenter get() {
    // Argument order here is switch, manager, analytics; the order history factory puts the switch
    // last, so the two cannot be swapped by copy.
    return providesMerchantOrderDetailsPresenter(module, merchantTokenisationSwitchProvider.get(), merchantTokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory create(
      MerchantTokenisationModule module,
      Provider2<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider2<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider2<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory(module, merchantTokenisationSwitchProvider, merchantTokenisationManagerProvider, analyticsProvider);
  }

  /**
   * Static variant for building the presenter from instances already in hand.
   */
  public static MerchantOrderDetailsPresenter providesMerchantOrderDetailsPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationSwitch merchantTokenisationSwitch,
      MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
    // Fails fast if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantOrderDetailsPresenter(merchantTokenisationSwitch, merchantTokenisationManager, analytics));
  }
}
