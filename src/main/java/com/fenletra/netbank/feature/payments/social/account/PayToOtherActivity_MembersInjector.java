/*
 * Sets the dependencies of a PayToOtherActivity by taking one value from each of eighteen
 * providers and assigning it to a field. The constructor or create captures the providers in a
 * fixed positional order and keeps them until injectMembers runs. injectMembers first fills the
 * fields reached through ScheduledTransactionActivity_MembersInjector, then the activity's own
 * fields through this class's static inject methods. Each static method is a single field
 * assignment, so it can also be called on its own to set one field.
 */
package com.fenletra.netbank.feature.payments.social.account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.helix.app.HelixApp;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookAccountsHandler;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.payments.social.account.presenter.PayToOtherPresenter;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity_MembersInjector;
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound;
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;
import com.fenletra.overseaspayments.business.featureflagging.OverSeasRoutingModel;

public final class PayToOtherActivity_MembersInjector implements MembersInjector<PayToOtherActivity> {
  /**
   * The first seven providers, through paymentUtilsProvider, are used only through
   * ScheduledTransactionActivity_MembersInjector in injectMembers.
   */
  private final Provider<Customer> mCustomerProvider;

  /**
   * Supplies a CustomerInfoContract, which is a different type from the CustomerInfo supplied by
   * customerInfoProvider2.
   */
  private final Provider<CustomerInfoContract> customerInfoProvider;

  private final Provider<RedrawNav> redrawNavProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

  private final Provider<UiFeedbackUtils> uiFeedbackUtilsProvider;

  private final Provider<UiPaymentUtils> paymentUtilsProvider;

  /**
   * This provider and the ten fields after it feed this class's own static inject methods.
   */
  private final Provider<PayToOtherPresenter> mPresenterProvider;

  private final Provider<HelixApp> mHelixAppApiProvider;

  private final Provider<CustomerInfo> customerInfoProvider2;

  /**
   * A second Analytics provider, kept apart from analyticsProvider. Each one has its own get call
   * in injectMembers.
   */
  private final Provider<Analytics> analyticsProvider2;

  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<AddressBookAccountsHandler> addressBookAccountsHandlerProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  private final Provider<OverSeasRoutingModel> overSeasRoutingModelProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  private final Provider<PaymentsInbound> paymentsInboundProvider;

  private final Provider<PaymentsOutbound> paymentsOutboundProvider;

  /**
   * Parameters are stored one-to-one in their fields. Two of them share the type Analytics, so
   * swapping those two arguments would still compile but would send each value to the other field.
   */
  public PayToOtherActivity_MembersInjector(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<PayToOtherPresenter> mPresenterProvider,
      Provider<HelixApp> mHelixAppApiProvider,
      Provider<CustomerInfo> customerInfoProvider2,
      Provider<Analytics> analyticsProvider2,
      Provider<TransferBucket> transferBucketProvider,
      Provider<AddressBookAccountsHandler> addressBookAccountsHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<OverSeasRoutingModel> overSeasRoutingModelProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<PaymentsInbound> paymentsInboundProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider) {
    this.mCustomerProvider = mCustomerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.redrawNavProvider = redrawNavProvider;
    this.analyticsProvider = analyticsProvider;
    this.scheduledTransactionPresenterProvider = scheduledTransactionPresenterProvider;
    this.uiFeedbackUtilsProvider = uiFeedbackUtilsProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHelixAppApiProvider = mHelixAppApiProvider;
    this.customerInfoProvider2 = customerInfoProvider2;
    this.analyticsProvider2 = analyticsProvider2;
    this.transferBucketProvider = transferBucketProvider;
    this.addressBookAccountsHandlerProvider = addressBookAccountsHandlerProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
    this.overSeasRoutingModelProvider = overSeasRoutingModelProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
    this.paymentsInboundProvider = paymentsInboundProvider;
    this.paymentsOutboundProvider = paymentsOutboundProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, passed straight through in the
   * same order.
   */
  public static MembersInjector<PayToOtherActivity> create(
      Provider<Customer> mCustomerProvider,
      Provider<CustomerInfoContract> customerInfoProvider,
      Provider<RedrawNav> redrawNavProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      Provider<UiFeedbackUtils> uiFeedbackUtilsProvider,
      Provider<UiPaymentUtils> paymentUtilsProvider,
      Provider<PayToOtherPresenter> mPresenterProvider,
      Provider<HelixApp> mHelixAppApiProvider,
      Provider<CustomerInfo> customerInfoProvider2,
      Provider<Analytics> analyticsProvider2,
      Provider<TransferBucket> transferBucketProvider,
      Provider<AddressBookAccountsHandler> addressBookAccountsHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<OverSeasRoutingModel> overSeasRoutingModelProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider,
      Provider<PaymentsInbound> paymentsInboundProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider) {
    return new PayToOtherActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, mPresenterProvider, mHelixAppApiProvider, customerInfoProvider2, analyticsProvider2, transferBucketProvider, addressBookAccountsHandlerProvider, paymentsSwitchProvider, overSeasRoutingModelProvider, baseDialogsUtilProvider, paymentsInboundProvider, paymentsOutboundProvider);
  }

  /**
   * The annotation names the fully qualified field this method writes. The direct assignment
   * compiles only while that field is visible from this package, so making it private would break
   * this method.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.addressBookAccountsHandler")
  public static void injectAddressBookAccountsHandler(PayToOtherActivity instance,
      AddressBookAccountsHandler addressBookAccountsHandler) {
    instance.addressBookAccountsHandler = addressBookAccountsHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.analytics")
  public static void injectAnalytics(PayToOtherActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.baseDialogsUtil")
  public static void injectBaseDialogsUtil(PayToOtherActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    instance.baseDialogsUtil = baseDialogsUtil;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.customerInfo")
  public static void injectCustomerInfo(PayToOtherActivity instance, CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.mHelixAppApi")
  public static void injectMHelixAppApi(PayToOtherActivity instance, HelixApp mHelixAppApi) {
    instance.mHelixAppApi = mHelixAppApi;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.mPresenter")
  public static void injectMPresenter(PayToOtherActivity instance, PayToOtherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.overSeasRoutingModel")
  public static void injectOverSeasRoutingModel(PayToOtherActivity instance,
      OverSeasRoutingModel overSeasRoutingModel) {
    instance.overSeasRoutingModel = overSeasRoutingModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.paymentsInbound")
  public static void injectPaymentsInbound(PayToOtherActivity instance,
      PaymentsInbound paymentsInbound) {
    instance.paymentsInbound = paymentsInbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.paymentsOutbound")
  public static void injectPaymentsOutbound(PayToOtherActivity instance,
      PaymentsOutbound paymentsOutbound) {
    instance.paymentsOutbound = paymentsOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.paymentsSwitch")
  public static void injectPaymentsSwitch(PayToOtherActivity instance,
      PaymentsSwitch paymentsSwitch) {
    instance.paymentsSwitch = paymentsSwitch;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity.transferBucket")
  public static void injectTransferBucket(PayToOtherActivity instance,
      TransferBucket transferBucket) {
    instance.transferBucket = transferBucket;
  }

  /**
   * Calls get on every provider once per invocation, in the fixed order below. Whether the
   * activity receives a new object or a shared one depends on how each provider is bound.
   * Injecting the same instance twice calls each provider again and overwrites every field.
   */
  @Override
  public void injectMembers(PayToOtherActivity instance) {
    // The fields handled through ScheduledTransactionActivity_MembersInjector are set before the
    // activity's own fields.
    ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
    // From here on, each value goes through this class's own static inject methods.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHelixAppApi(instance, mHelixAppApiProvider.get());
    // CustomerInfo comes from customerInfoProvider2, separate from the CustomerInfoContract set
    // above through customerInfoProvider.
    injectCustomerInfo(instance, customerInfoProvider2.get());
    // Analytics is requested again, this time from analyticsProvider2. Whether this gives the same
    // object as the earlier analyticsProvider call depends on how the two providers are bound.
    injectAnalytics(instance, analyticsProvider2.get());
    injectTransferBucket(instance, transferBucketProvider.get());
    injectAddressBookAccountsHandler(instance, addressBookAccountsHandlerProvider.get());
    injectPaymentsSwitch(instance, paymentsSwitchProvider.get());
    injectOverSeasRoutingModel(instance, overSeasRoutingModelProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
    injectPaymentsInbound(instance, paymentsInboundProvider.get());
    // paymentsOutbound is the last field set. After this returns, every field named by an
    // InjectedFieldSignature in this class holds a value from its provider.
    injectPaymentsOutbound(instance, paymentsOutboundProvider.get());
  }
}
