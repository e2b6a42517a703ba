/*
 * Creates PaymentConfirmationViewModel for Dagger from six providers: the NPP model, the payment
 * details model, the balance-change lifetime, the payments cache, the fragment arguments and
 * analytics. Construction only stores the providers. Each call to get() resolves all six, in
 * constructor order, and passes them to newInstance. create() builds a factory from providers,
 * while newInstance() constructs the view model directly from values already resolved, so both
 * must keep the parameter order of the view model constructor.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.payments.npp.NppModel;
import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;
import com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragmentArgs;
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel;

public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
  private final Provider<NppModel> nppModelProvider;

  private final Provider<PaymentDetailsModel> paymentDetailsModelProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Supplies the confirmation screen's navigation arguments; because get() reads it on every call,
   * each new view model receives whatever arguments this provider yields at that moment.
   */
  private final Provider<PaymentConfirmationFragmentArgs> argsProvider;

  private final Provider<PaymentsAnalytics> analyticsProvider;

  public PaymentConfirmationViewModel_Factory(Provider<NppModel> nppModelProvider,
      Provider<PaymentDetailsModel> paymentDetailsModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<PaymentConfirmationFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider) {
    this.nppModelProvider = nppModelProvider;
    this.paymentDetailsModelProvider = paymentDetailsModelProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.argsProvider = argsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentConfirmationViewModel get() {
    // Two get() calls yield two distinct view models, and each has freshly resolved dependencies
    // unless the providers themselves are scoped.
    return newInstance(nppModelProvider.get(), paymentDetailsModelProvider.get(), accountsBalanceChangeLifetimeProvider.get(), paymentsCacheProvider.get(), argsProvider.get(), analyticsProvider.get());
  }

  public static PaymentConfirmationViewModel_Factory create(Provider<NppModel> nppModelProvider,
      Provider<PaymentDetailsModel> paymentDetailsModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<PaymentConfirmationFragmentArgs> argsProvider,
      Provider<PaymentsAnalytics> analyticsProvider) {
    return new PaymentConfirmationViewModel_Factory(nppModelProvider, paymentDetailsModelProvider, accountsBalanceChangeLifetimeProvider, paymentsCacheProvider, argsProvider, analyticsProvider);
  }

  /**
   * Static, so other factories or components can build the view model from values they already
   * hold without creating this factory.
   */
  public static PaymentConfirmationViewModel newInstance(NppModel nppModel,
      PaymentDetailsModel paymentDetailsModel,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime, PaymentsCache paymentsCache,
      PaymentConfirmationFragmentArgs args, PaymentsAnalytics analytics) {
    return new PaymentConfirmationViewModel(nppModel, paymentDetailsModel, accountsBalanceChangeLifetime, paymentsCache, args, analytics);
  }
}
