package com.fenletra.netbank.feature.payments.social.account;

import Kc.b_2;

import Wc.h_2;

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

/**
 * Fills PayToOtherActivity's fields from providers. The first seven providers fill fields set
 * through ScheduledTransactionActivity_MembersInjector; the rest fill fields declared for this
 * activity.
 */
public final class PayToOtherActivity_MembersInjector implements b_2<PayToOtherActivity> {
  private final h_2<Customer> mCustomerProvider;

  private final h_2<CustomerInfoContract> customerInfoProvider;

  private final h_2<RedrawNav> redrawNavProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider;

  private final h_2<UiFeedbackUtils> uiFeedbackUtilsProvider;

  private final h_2<UiPaymentUtils> paymentUtilsProvider;

  private final h_2<PayToOtherPresenter> mPresenterProvider;

  private final h_2<HelixApp> mHelixAppApiProvider;

  /**
   * A second CustomerInfo provider, separate from customerInfoProvider, because the activity has a
   * customerInfo field of its own as well as one set through the scheduled transaction injector.
   */
  private final h_2<CustomerInfo> customerInfoProvider2;

  /**
   * A second Analytics provider for the same reason: the activity's own analytics field is filled
   * apart from the one set through the scheduled transaction injector.
   */
  private final h_2<Analytics> analyticsProvider2;

  private final h_2<TransferBucket> transferBucketProvider;

  private final h_2<AddressBookAccountsHandler> addressBookAccountsHandlerProvider;

  private final h_2<PaymentsSwitch> paymentsSwitchProvider;

  private final h_2<OverSeasRoutingModel> overSeasRoutingModelProvider;

  private final h_2<BaseDialogsUtil> baseDialogsUtilProvider;

  private final h_2<PaymentsInbound> paymentsInboundProvider;

  private final h_2<PaymentsOutbound> paymentsOutboundProvider;

  /**
   * Argument order must match the field order, because create passes its arguments through by
   * position.
   */
  public PayToOtherActivity_MembersInjector(
      h_2<Customer> mCustomerProvider,
      h_2<CustomerInfoContract> customerInfoProvider,
      h_2<RedrawNav> redrawNavProvider,
      h_2<Analytics> analyticsProvider,
      h_2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      h_2<UiFeedbackUtils> uiFeedbackUtilsProvider,
      h_2<UiPaymentUtils> paymentUtilsProvider,
      h_2<PayToOtherPresenter> mPresenterProvider,
      h_2<HelixApp> mHelixAppApiProvider,
      h_2<CustomerInfo> customerInfoProvider2,
      h_2<Analytics> analyticsProvider2,
      h_2<TransferBucket> transferBucketProvider,
      h_2<AddressBookAccountsHandler> addressBookAccountsHandlerProvider,
      h_2<PaymentsSwitch> paymentsSwitchProvider,
      h_2<OverSeasRoutingModel> overSeasRoutingModelProvider,
      h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<PaymentsInbound> paymentsInboundProvider,
      h_2<PaymentsOutbound> paymentsOutboundProvider) {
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

  public static b_2<PayToOtherActivity> create(
      h_2<Customer> mCustomerProvider,
      h_2<CustomerInfoContract> customerInfoProvider,
      h_2<RedrawNav> redrawNavProvider,
      h_2<Analytics> analyticsProvider,
      h_2<ScheduledTransactionPresenter> scheduledTransactionPresenterProvider,
      h_2<UiFeedbackUtils> uiFeedbackUtilsProvider,
      h_2<UiPaymentUtils> paymentUtilsProvider,
      h_2<PayToOtherPresenter> mPresenterProvider,
      h_2<HelixApp> mHelixAppApiProvider,
      h_2<CustomerInfo> customerInfoProvider2,
      h_2<Analytics> analyticsProvider2,
      h_2<TransferBucket> transferBucketProvider,
      h_2<AddressBookAccountsHandler> addressBookAccountsHandlerProvider,
      h_2<PaymentsSwitch> paymentsSwitchProvider,
      h_2<OverSeasRoutingModel> overSeasRoutingModelProvider,
      h_2<BaseDialogsUtil> baseDialogsUtilProvider,
      h_2<PaymentsInbound> paymentsInboundProvider,
      h_2<PaymentsOutbound> paymentsOutboundProvider) {
    return new PayToOtherActivity_MembersInjector(mCustomerProvider, customerInfoProvider, redrawNavProvider, analyticsProvider, scheduledTransactionPresenterProvider, uiFeedbackUtilsProvider, paymentUtilsProvider, mPresenterProvider, mHelixAppApiProvider, customerInfoProvider2, analyticsProvider2, transferBucketProvider, addressBookAccountsHandlerProvider, paymentsSwitchProvider, overSeasRoutingModelProvider, baseDialogsUtilProvider, paymentsInboundProvider, paymentsOutboundProvider);
  }

  /**
   * Each static inject method writes one field directly, so it can be called on its own, for
   * example from a test, without building the whole injector.
   */
  public static void injectAddressBookAccountsHandler(PayToOtherActivity instance,
      AddressBookAccountsHandler addressBookAccountsHandler) {
    instance.addressBookAccountsHandler = addressBookAccountsHandler;
  }

  public static void injectAnalytics(PayToOtherActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBaseDialogsUtil(PayToOtherActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    instance.baseDialogsUtil = baseDialogsUtil;
  }

  public static void injectCustomerInfo(PayToOtherActivity instance, CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  public static void injectMHelixAppApi(PayToOtherActivity instance, HelixApp mHelixAppApi) {
    instance.mHelixAppApi = mHelixAppApi;
  }

  public static void injectMPresenter(PayToOtherActivity instance, PayToOtherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectOverSeasRoutingModel(PayToOtherActivity instance,
      OverSeasRoutingModel overSeasRoutingModel) {
    instance.overSeasRoutingModel = overSeasRoutingModel;
  }

  public static void injectPaymentsInbound(PayToOtherActivity instance,
      PaymentsInbound paymentsInbound) {
    instance.paymentsInbound = paymentsInbound;
  }

  public static void injectPaymentsOutbound(PayToOtherActivity instance,
      PaymentsOutbound paymentsOutbound) {
    instance.paymentsOutbound = paymentsOutbound;
  }

  public static void injectPaymentsSwitch(PayToOtherActivity instance,
      PaymentsSwitch paymentsSwitch) {
    instance.paymentsSwitch = paymentsSwitch;
  }

  public static void injectTransferBucket(PayToOtherActivity instance,
      TransferBucket transferBucket) {
    instance.transferBucket = transferBucket;
  }

  /**
   * Fields set through the scheduled transaction injector are filled first, then this activity's
   * own fields. Each provider's get is called once per injection.
   */
  @Override
  public void injectMembers(PayToOtherActivity instance) {
    ScheduledTransactionActivity_MembersInjector.injectMCustomer(instance, mCustomerProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectCustomerInfo(instance, customerInfoProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectRedrawNav(instance, redrawNavProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectScheduledTransactionPresenter(instance, scheduledTransactionPresenterProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectUiFeedbackUtils(instance, uiFeedbackUtilsProvider.get());
    ScheduledTransactionActivity_MembersInjector.injectPaymentUtils(instance, paymentUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHelixAppApi(instance, mHelixAppApiProvider.get());
    // Writes customerInfo from the second provider after line 312 has written through the
    // scheduled transaction injector. If both writes reach the same field, this value is the one
    // that stays.
    injectCustomerInfo(instance, customerInfoProvider2.get());
    // Likewise writes analytics again after line 314, so if both writes reach the same field,
    // analyticsProvider2's value is the one that stays.
    injectAnalytics(instance, analyticsProvider2.get());
    injectTransferBucket(instance, transferBucketProvider.get());
    injectAddressBookAccountsHandler(instance, addressBookAccountsHandlerProvider.get());
    injectPaymentsSwitch(instance, paymentsSwitchProvider.get());
    injectOverSeasRoutingModel(instance, overSeasRoutingModelProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
    injectPaymentsInbound(instance, paymentsInboundProvider.get());
    injectPaymentsOutbound(instance, paymentsOutboundProvider.get());
  }
}
