/*
 * Supplies a MerchantNotificationsCheckPresenter built from five dependencies: a tokenisation
 * feature switch, UI auth tools, the tokenisation manager, the customer details repository and
 * analytics. create() and the constructor only capture the module and the five providers. get()
 * resolves each provider in turn and forwards the values to the static
 * providesMerchantNotificationsCheckPresenter. That method delegates to the module and turns a
 * null result into a NullPointerException. Callers that already hold the dependencies can use the
 * static method and skip the providers entirely.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.dashboard.MerchantNotificationsCheckPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class MerchantTokenisationModule_ProvidesMerchantNotificationsCheckPresenterFactory implements Factory<MerchantNotificationsCheckPresenter> {
  /**
   * The module whose method performs the construction; it is kept for the whole lifetime of this
   * factory and reused on every get().
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores references only and queries no provider, so a misconfigured dependency does not fail
   * here but only later, when get() first runs.
   */
  public MerchantTokenisationModule_ProvidesMerchantNotificationsCheckPresenterFactory(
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
  public MerchantNotificationsCheckPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in parameter order:
    // switch, auth tools, manager, repository, analytics. An exception from one stops the later
    // providers from being called at all.
    return providesMerchantNotificationsCheckPresenter(module, merchantTokenisationSwitchProvider.get(), uiAuthToolsProvider.get(), merchantTokenisationManagerProvider.get(), customerDetailsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantNotificationsCheckPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantNotificationsCheckPresenterFactory(module, merchantTokenisationSwitchProvider, uiAuthToolsProvider, merchantTokenisationManagerProvider, customerDetailsRepositoryProvider, analyticsProvider);
  }

  public static MerchantNotificationsCheckPresenter providesMerchantNotificationsCheckPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationSwitch merchantTokenisationSwitch, UiAuthTools uiAuthTools,
      MerchantTokenisationManager merchantTokenisationManager,
      CustomerDetailsRepository customerDetailsRepository, Analytics analytics) {
    // A null from the module method is reported here, at injection time, instead of surfacing
    // later as a failure inside code that uses the presenter.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantNotificationsCheckPresenter(merchantTokenisationSwitch, uiAuthTools, merchantTokenisationManager, customerDetailsRepository, analytics));
  }
}
