/*
 * Supplies PayToInternationalMobilePresenter instances by forwarding to
 * IMTP2PModule.providesPaytoInternationalMobilePresenter. The factory made through create keeps
 * the module and seven dependency providers. Each get() resolves all seven and passes them, in
 * module-parameter order, to the static helper, which calls the module and refuses a null result.
 * Reordering the arguments for the presenter constructor and adding the main-thread scheduler both
 * happen inside the module method, not here.
 */
package com.fenletra.netbank.feature.imtmobilepayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobilePresenter;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel;

public final class IMTP2PModule_ProvidesPaytoInternationalMobilePresenterFactory implements Factory<PayToInternationalMobilePresenter> {
  private final IMTP2PModule module;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<PaymentPreferencesService> paymentPreferencesServiceProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<InternationalPaymentsModel> internationalPaymentsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public IMTP2PModule_ProvidesPaytoInternationalMobilePresenterFactory(IMTP2PModule module,
      Provider<AccountsModel> accountsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider,
      Provider<Customer> customerProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.accountsModelProvider = accountsModelProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
    this.customerProvider = customerProvider;
    this.internationalPaymentsModelProvider = internationalPaymentsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public PayToInternationalMobilePresenter get() {
    // All seven lookups happen on every call in this order: accounts, exception handler, payment
    // preferences service, customer, model, analytics, switchblade manager. A failure in any of
    // them stops the call before the module method runs.
    return providesPaytoInternationalMobilePresenter(module, accountsModelProvider.get(), helixServiceExceptionHandlerProvider.get(), paymentPreferencesServiceProvider.get(), customerProvider.get(), internationalPaymentsModelProvider.get(), analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  /**
   * Used to build the factory. The provider references are stored without checks, so a null
   * provider only surfaces when get() dereferences it.
   */
  public static IMTP2PModule_ProvidesPaytoInternationalMobilePresenterFactory create(
      IMTP2PModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider,
      Provider<Customer> customerProvider,
      Provider<InternationalPaymentsModel> internationalPaymentsModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new IMTP2PModule_ProvidesPaytoInternationalMobilePresenterFactory(module, accountsModelProvider, helixServiceExceptionHandlerProvider, paymentPreferencesServiceProvider, customerProvider, internationalPaymentsModelProvider, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * Lets the component call the module with values it has already resolved, bypassing the
   * providers. The exception handler comes second here, whereas the presenter constructor receives
   * it third. A null from the module becomes a NullPointerException.
   */
  public static PayToInternationalMobilePresenter providesPaytoInternationalMobilePresenter(
      IMTP2PModule instance, AccountsModel acountsModel,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      PaymentPreferencesService paymentPreferencesService, Customer customer,
      InternationalPaymentsModel internationalPaymentsModel, Analytics analytics,
      SwitchbladeManager switchbladeManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaytoInternationalMobilePresenter(acountsModel, helixServiceExceptionHandler, paymentPreferencesService, customer, internationalPaymentsModel, analytics, switchbladeManager));
  }
}
