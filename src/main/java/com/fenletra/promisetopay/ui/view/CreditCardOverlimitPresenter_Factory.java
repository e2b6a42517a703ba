/*
 * Creates CreditCardOverlimitPresenter objects for Dagger from five dependencies: analytics, the
 * accounts model, the overlimit model, a content placeholders manager and a PaymentsSwitch. The
 * constructor, or create, stores one provider for each dependency. get reads each provider once
 * and forwards the results to newInstance, which calls the presenter constructor.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.promisetopay.business.model.CreditCardOverlimitModel;
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class CreditCardOverlimitPresenter_Factory implements Factory<CreditCardOverlimitPresenter> {
  /**
   * The five provider fields line up, in order, with the parameters of the presenter constructor.
   */
  private final Provider<CollectionsAnalytics> analyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  public CreditCardOverlimitPresenter_Factory(Provider<CollectionsAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.creditCardOverlimitModelProvider = creditCardOverlimitModelProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
  }

  @Override
  public CreditCardOverlimitPresenter get() {
    // Providers are queried left to right in constructor parameter order, and a new presenter is
    // built on every call because the factory caches nothing.
    return newInstance(analyticsProvider.get(), accountsModelProvider.get(), creditCardOverlimitModelProvider.get(), contentPlaceholdersManagerProvider.get(), paymentsSwitchProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the five providers in the same order.
   */
  public static CreditCardOverlimitPresenter_Factory create(
      Provider<CollectionsAnalytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider) {
    return new CreditCardOverlimitPresenter_Factory(analyticsProvider, accountsModelProvider, creditCardOverlimitModelProvider, contentPlaceholdersManagerProvider, paymentsSwitchProvider);
  }

  /**
   * Lets a presenter be built from ready instances without any provider, with the same argument
   * order as the presenter constructor.
   */
  public static CreditCardOverlimitPresenter newInstance(CollectionsAnalytics analytics,
      AccountsModel accountsModel, CreditCardOverlimitModel creditCardOverlimitModel,
      ContentPlaceholdersManager contentPlaceholdersManager, PaymentsSwitch paymentsSwitch) {
    return new CreditCardOverlimitPresenter(analytics, accountsModel, creditCardOverlimitModel, contentPlaceholdersManager, paymentsSwitch);
  }
}
