/*
 * Dagger members injector that fills seven fields of ScheduledTransactionActivity: customer,
 * customer info, navigation redraw, analytics, presenter, feedback utilities and payment
 * utilities. injectMembers resolves each provider once per call and hands the value to a static
 * per-field helper, which assigns the field directly. The static helpers can also be called on
 * their own, so a single field can be set without any providers.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledTransactionActivity_MembersInjector implements MembersInjector<ScheduledTransactionActivity> {
  // Providers are stored unresolved; nothing is fetched until injectMembers runs.
  private final Provider<Customer> mCustomerProvider;

  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<RedrawNav> redrawNavProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

  private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

  private final Provider<UiPaymentUtils> paymentUtilsProvider;

  public ScheduledTransactionActivity_MembersInjector(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider) {
    this.mCustomerProvider = mCustomerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.redrawNavProvider = redrawNavProvider;
    this.analyticsProvider = analyticsProvider;
    this.scheduledTransactionPresenterProvider = scheduledTransactionPresenterProvider;
    this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
  }

  // Static factory equivalent to the constructor, keeping the same provider order.
  public static MembersInjector<ScheduledTransactionActivity> create(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider) {
    return new ScheduledTransactionActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider);
  }

  // Fields are assigned in a fixed order, customer first and payment utilities last. Each get is
  // called once per injection, so whether two activities share an instance depends on the
  // provider's scope.
  @Override
  public void injectMembers(ScheduledTransactionActivity instance) {
    // An exception from any provider stops injection at that point and leaves the later fields
    // unset.
    injectMCustomer(instance, mCustomerProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectRedrawNav(instance, redrawNavProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
    injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    injectPaymentUtils(instance, paymentUtilsProvider.get());
  }

  // The annotation records the fully qualified field that this helper writes.
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.analytics")
  public static void injectAnalytics(ScheduledTransactionActivity instance, Analytics analytics) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.customerInfo")
  public static void injectCustomerInfo(ScheduledTransactionActivity instance,
      CustomerInfoContract customerInfo) {
    // Overwrites any existing value; calling again replaces the earlier instance.
    instance.customerInfo = customerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.mCustomer")
  public static void injectMCustomer(ScheduledTransactionActivity instance, Customer mCustomer) {
    // There is no null check, so a null value is stored as is.
    instance.mCustomer = mCustomer;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.paymentUtils")
  public static void injectPaymentUtils(ScheduledTransactionActivity instance,
      UiPaymentUtils paymentUtils) {
    instance.paymentUtils = paymentUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.redrawNav")
  public static void injectRedrawNav(ScheduledTransactionActivity instance, RedrawNav redrawNav) {
    instance.redrawNav = redrawNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.scheduledTransactionPresenter")
  public static void injectScheduledTransactionPresenter(ScheduledTransactionActivity instance,
      ScheduledTransactionPresenter scheduledTransactionPresenter) {
    // Like the other helpers, this is public and static, so it can be used without an injector
    // instance.
    instance.scheduledTransactionPresenter = scheduledTransactionPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity.uiFeedbackUtils")
  public static void injectUiFeedbackUtils(ScheduledTransactionActivity instance,
      UiFeedbackUtils uiFeedbackUtils) {
    instance.uiFeedbackUtils = uiFeedbackUtils;
  }
}
