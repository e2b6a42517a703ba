/*
 * Dagger MembersInjector for EditScheduledTransferActivity. It keeps one Provider for each
 * injected field, and injectMembers takes a value from each provider and assigns it. The first
 * seven values are for fields declared in ScheduledTransactionActivity and are set through that
 * class's injector; the other seven go through the static methods here, which write the activity's
 * package-private fields directly. The constructor and create take the providers in the same fixed
 * order, so callers must pass them in that order.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class EditScheduledTransferActivity_MembersInjector implements MembersInjector<EditScheduledTransferActivity> {
  /**
   * This provider and the next six supply fields of ScheduledTransactionActivity, the superclass.
   */
  private final Provider<Customer> mCustomerProvider;

  /**
   * CustomerInfoContract for the superclass field customerInfo; it is separate from the
   * CustomerInfo provider below, which fills this activity's own mCustomerInfo field.
   */
  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<RedrawNav> redrawNavProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

  private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

  private final Provider<UiPaymentUtils> paymentUtilsProvider;

  /**
   * This provider and those after it supply fields declared in EditScheduledTransferActivity
   * itself.
   */
  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<CustomerInfo> mCustomerInfoProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<PayAccountService> payAccountServiceProvider;

  private final Provider<BpayService> bpayServiceProvider;

  private final Provider<BillsService> billsServiceProvider;

  private final Provider<BillsCache> billsCacheProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public EditScheduledTransferActivity_MembersInjector(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<PayAccountService> payAccountServiceProvider,
      Provider<BpayService> bpayServiceProvider,
      Provider<BillsService> billsServiceProvider,
      Provider<BillsCache> billsCacheProvider) {
    this.mCustomerProvider = mCustomerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.redrawNavProvider = redrawNavProvider;
    this.analyticsProvider = analyticsProvider;
    this.scheduledTransactionPresenterProvider = scheduledTransactionPresenterProvider;
    this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.transferBucketProvider = transferBucketProvider;
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.payAccountServiceProvider = payAccountServiceProvider;
    this.bpayServiceProvider = bpayServiceProvider;
    this.billsServiceProvider = billsServiceProvider;
    this.billsCacheProvider = billsCacheProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list, forwarded in the same order.
   */
  public static MembersInjector<EditScheduledTransferActivity> create(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<TransferBucket> transferBucketProvider,
      Provider<CustomerInfo> mCustomerInfoProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<PayAccountService> payAccountServiceProvider,
      Provider<BpayService> bpayServiceProvider,
      Provider<BillsService> billsServiceProvider,
      Provider<BillsCache> billsCacheProvider) {
    return new EditScheduledTransferActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, transferBucketProvider, mCustomerInfoProvider, contactsServiceProvider, payAccountServiceProvider, bpayServiceProvider, billsServiceProvider, billsCacheProvider);
  }

  /**
   * Superclass fields are set before the subclass's own, and get() is called on each provider once
   * per injection, so each instance receives whatever its provider returns at that moment.
   */
  @Override
  public void injectMembers(EditScheduledTransferActivity instance) {
    ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
    // From here on the activity's own fields are assigned through the static helpers below.
    injectTransferBucket(instance, transferBucketProvider.get());
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectContactsService(instance, contactsServiceProvider.get());
    injectPayAccountService(instance, payAccountServiceProvider.get());
    injectBpayService(instance, bpayServiceProvider.get());
    injectBillsService(instance, billsServiceProvider.get());
    injectBillsCache(instance, billsCacheProvider.get());
  }

  /**
   * The annotation names the field this method writes; as a public static helper it can set that
   * one field without running the full injectMembers.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.billsCache")
  public static void injectBillsCache(EditScheduledTransferActivity instance,
      BillsCache billsCache) {
    // A direct field write, so billsCache must stay at least package-visible in
    // EditScheduledTransferActivity.
    instance.billsCache = billsCache;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.billsService")
  public static void injectBillsService(EditScheduledTransferActivity instance,
      BillsService billsService) {
    instance.billsService = billsService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.bpayService")
  public static void injectBpayService(EditScheduledTransferActivity instance,
      BpayService bpayService) {
    instance.bpayService = bpayService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.contactsService")
  public static void injectContactsService(EditScheduledTransferActivity instance,
      ContactsService contactsService) {
    instance.contactsService = contactsService;
  }

  /**
   * Writes the activity's own mCustomerInfo, not the superclass's customerInfo.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.mCustomerInfo")
  public static void injectMCustomerInfo(EditScheduledTransferActivity instance,
      CustomerInfo mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.payAccountService")
  public static void injectPayAccountService(EditScheduledTransferActivity instance,
      PayAccountService payAccountService) {
    instance.payAccountService = payAccountService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity.transferBucket")
  public static void injectTransferBucket(EditScheduledTransferActivity instance,
      TransferBucket transferBucket) {
    // The activity registers itself as this bucket's listener in onCreate, after this assignment
    // has run.
    instance.transferBucket = transferBucket;
  }
}
