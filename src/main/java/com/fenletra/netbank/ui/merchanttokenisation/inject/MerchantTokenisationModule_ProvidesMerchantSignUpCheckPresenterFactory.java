/*
 * Supplies a MerchantSignUpCheckPresenter that depends on the tokenisation feature switch, UI auth
 * tools, tokenisation manager, customer details repository and analytics. The constructor, or the
 * matching static create(), records the module and five providers without resolving them. get()
 * resolves them all and hands the values to the static providesMerchantSignUpCheckPresenter. That
 * method lets the module build the presenter and throws if it returns null. Code holding concrete
 * dependencies can call that static method directly.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpCheckPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class MerchantTokenisationModule_ProvidesMerchantSignUpCheckPresenterFactory implements Factory<MerchantSignUpCheckPresenter> {
  /**
   * The module whose provides method actually constructs the presenter; the same instance is used
   * by every get().
   */
  private final MerchantTokenisationModule module;

  private final Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only assigns fields; no provider is queried, so this stays cheap and any failure in a
   * dependency is deferred until get() is first called.
   */
  public MerchantTokenisationModule_ProvidesMerchantSignUpCheckPresenterFactory(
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
  public MerchantSignUpCheckPresenter get() {
    // The five providers are resolved in argument order on every call: switch, auth tools,
    // manager, repository, analytics. An exception from an earlier provider leaves the later ones
    // uncalled.
    return providesMerchantSignUpCheckPresenter(module, merchantTokenisationSwitchProvider.get(), uiAuthToolsProvider.get(), merchantTokenisationManagerProvider.get(), customerDetailsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MerchantTokenisationModule_ProvidesMerchantSignUpCheckPresenterFactory create(
      MerchantTokenisationModule module,
      Provider<MerchantTokenisationSwitch> merchantTokenisationSwitchProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MerchantTokenisationModule_ProvidesMerchantSignUpCheckPresenterFactory(module, merchantTokenisationSwitchProvider, uiAuthToolsProvider, merchantTokenisationManagerProvider, customerDetailsRepositoryProvider, analyticsProvider);
  }

  public static MerchantSignUpCheckPresenter providesMerchantSignUpCheckPresenter(
      MerchantTokenisationModule module,
      MerchantTokenisationSwitch merchantTokenisationSwitch, UiAuthTools uiAuthTools,
      MerchantTokenisationManager merchantTokenisationManager,
      CustomerDetailsRepository customerDetailsRepository, Analytics analytics) {
    // A null from the module method raises a NullPointerException here, so a null presenter never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.providesMerchantSignUpCheckPresenter(merchantTokenisationSwitch, uiAuthTools, merchantTokenisationManager, customerDetailsRepository, analytics));
  }
}
