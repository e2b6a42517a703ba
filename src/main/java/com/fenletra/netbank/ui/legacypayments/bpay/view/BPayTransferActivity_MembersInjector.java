/*
 * Copies sixteen provided values into a BPayTransferActivity whenever injectMembers is called. The
 * constructor and create hold the providers in one fixed positional order, and injectMembers reads
 * each provider once per call. The first seven values go through static setters on
 * ScheduledTransactionActivity_MembersInjector. The other nine go through this class's public
 * static setters, each a single field write on the activity, and the two groups always run in that
 * order.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import android.os.Handler;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BpayTransferPresenter;
import com.fenletra.netbank.ui.legacypayments.model.BpayTransferModel;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity_MembersInjector;

public final class BPayTransferActivity_MembersInjector implements MembersInjector<BPayTransferActivity> {
  private final Provider<Customer> mCustomerProvider;

  /**
   * customerInfoProvider and mCustomerInfoProvider share the type Provider<CustomerInfoContract>.
   * The first reaches a field set through ScheduledTransactionActivity_MembersInjector, and the
   * second reaches this activity's mCustomerInfo field.
   */
  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<RedrawNav> redrawNavProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

  private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

  /**
   * paymentUtilsProvider and paymentUtilsProvider2 both supply UiPaymentUtils. The first feeds
   * ScheduledTransactionActivity_MembersInjector.injectPaymentUtils, and the second feeds this
   * class's own injectPaymentUtils at the end of injectMembers.
   */
  private final Provider<UiPaymentUtils> paymentUtilsProvider;

  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<CustomerInfoContract> mCustomerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Supplies the Handler for the mBillerRegistrationHandler field; this injector only stores it
   * and never posts to it.
   */
  private final Provider<Handler> mBillerRegistrationHandlerProvider;

  private final Provider<BillsService> billServiceProvider;

  private final Provider<BPayAnalytics> bPayAnalyticsProvider;

  private final Provider<BpayTransferModel> bpayTransferModelProvider;

  private final Provider<BpayTransferPresenter> bpayTransferPresenterProvider;

  private final Provider<UiPaymentUtils> paymentUtilsProvider2;

  /**
   * Parameters are matched by position, and several types repeat, so passing two same-typed
   * providers in swapped order compiles and sends each value to the other's field. For example,
   * exchanging arguments 2 and 9 puts the mCustomerInfoProvider value where the
   * customerInfoProvider value belonged.
   */
  public BPayTransferActivity_MembersInjector(Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider, Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<Handler> mBillerRegistrationHandlerProvider,
      Provider<BillsService> billServiceProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider,
      Provider<BpayTransferModel> bpayTransferModelProvider,
      Provider<BpayTransferPresenter> bpayTransferPresenterProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider2) {
    // Stores each provider as given, with no null checks and no call to get(); values are produced
    // only when injectMembers runs.
    this.mCustomerProvider = mCustomerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.redrawNavProvider = redrawNavProvider;
    this.analyticsProvider = analyticsProvider;
    this.scheduledTransactionPresenterProvider = scheduledTransactionPresenterProvider;
    this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.transferBucketProvider = transferBucketProvider;
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.mBillerRegistrationHandlerProvider = mBillerRegistrationHandlerProvider;
    this.billServiceProvider = billServiceProvider;
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
    this.bpayTransferModelProvider = bpayTransferModelProvider;
    this.bpayTransferPresenterProvider = bpayTransferPresenterProvider;
    this.paymentUtilsProvider2 = paymentUtilsProvider2;
  }

  /**
   * Static factory taking the same sixteen parameters in the same order. No argument is checked,
   * so a null provider fails with a NullPointerException only when injectMembers calls get() on
   * it.
   */
  public static MembersInjector<BPayTransferActivity> create(
      Provider<Customer> mCustomerProvider, Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider, Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<Handler> mBillerRegistrationHandlerProvider,
      Provider<BillsService> billServiceProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider,
      Provider<BpayTransferModel> bpayTransferModelProvider,
      Provider<BpayTransferPresenter> bpayTransferPresenterProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider2) {
    return new BPayTransferActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, transferBucketProvider, mCustomerInfoProvider, accountsModelProvider, mBillerRegistrationHandlerProvider, billServiceProvider, bPayAnalyticsProvider, bpayTransferModelProvider, bpayTransferPresenterProvider, paymentUtilsProvider2);
  }

  @Override
  public void injectMembers(BPayTransferActivity instance) {
    // Runs the seven setters owned by ScheduledTransactionActivity_MembersInjector before this
    // class's own, calling each provider's get() exactly once per injectMembers call.
    ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    // This is the other injector's injectPaymentUtils. The unqualified injectPaymentUtils at the
    // end of this method binds to this class's static setter, which writes
    // BPayTransferActivity.paymentUtils.
    ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
    // From here on, this class's static setters write each value straight into the activity's
    // fields.
    injectTransferBucket(instance, transferBucketProvider.get());
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectAccountsModel(instance, accountsModelProvider.get());
    injectMBillerRegistrationHandler(instance, mBillerRegistrationHandlerProvider.get());
    injectBillService(instance, billServiceProvider.get());
    injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
    injectBpayTransferModel(instance, bpayTransferModelProvider.get());
    injectBpayTransferPresenter(instance, bpayTransferPresenterProvider.get());
    // Fed by paymentUtilsProvider2, not paymentUtilsProvider; an unqualified call inside this
    // class binds to its own static injectPaymentUtils.
    injectPaymentUtils(instance, paymentUtilsProvider2.get());
  }

  /**
   * Each setter below is public and static, so any code holding a BPayTransferActivity and a value
   * can assign one field without building an injector. The annotation names the target field by
   * its fully qualified name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.transferBucket")
  public static void injectTransferBucket(BPayTransferActivity instance,
      TransferBucket transferBucket) {
    instance.transferBucket = transferBucket;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.mCustomerInfo")
  public static void injectMCustomerInfo(BPayTransferActivity instance,
      CustomerInfoContract mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.accountsModel")
  public static void injectAccountsModel(BPayTransferActivity instance,
      AccountsModel accountsModel) {
    instance.accountsModel = accountsModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.mBillerRegistrationHandler")
  public static void injectMBillerRegistrationHandler(BPayTransferActivity instance,
      Handler mBillerRegistrationHandler) {
    // Stores the Handler as given; which looper it is bound to is decided by its provider, not
    // here.
    instance.mBillerRegistrationHandler = mBillerRegistrationHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.billService")
  public static void injectBillService(BPayTransferActivity instance, BillsService billService) {
    instance.billService = billService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.bPayAnalytics")
  public static void injectBPayAnalytics(BPayTransferActivity instance, BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.bpayTransferModel")
  public static void injectBpayTransferModel(BPayTransferActivity instance,
      BpayTransferModel bpayTransferModel) {
    instance.bpayTransferModel = bpayTransferModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.bpayTransferPresenter")
  public static void injectBpayTransferPresenter(BPayTransferActivity instance,
      BpayTransferPresenter bpayTransferPresenter) {
    // Plain assignment: the presenter is not attached to the activity here, and any wiring between
    // them happens outside this injector.
    instance.bpayTransferPresenter = bpayTransferPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity.paymentUtils")
  public static void injectPaymentUtils(BPayTransferActivity instance, UiPaymentUtils paymentUtils) {
    instance.paymentUtils = paymentUtils;
  }
}
