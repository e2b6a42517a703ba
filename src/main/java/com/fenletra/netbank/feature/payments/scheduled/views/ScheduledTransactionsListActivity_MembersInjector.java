/*
 * Sets the six injected fields of ScheduledTransactionsListActivity: the bills cache, customer
 * info, analytics, payments deep-link navigation, the address-book entry point and the dialog
 * helper. The constructor and the create factory take one Provider per field and only store them,
 * so nothing is resolved until injectMembers runs. injectMembers then pulls one value from each
 * provider and assigns it through a matching static inject method. Those static methods write
 * straight into the activity's non-private fields, so any one of them can also set a single field
 * by itself.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav;

public final class ScheduledTransactionsListActivity_MembersInjector implements MembersInjector<ScheduledTransactionsListActivity> {
  /**
   * Held but not called until injectMembers; each call asks the provider again, so it may hand
   * back a new or a shared instance.
   */
  private final Provider<BillsCache> billsCacheProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  private final Provider<BaseDialogsUtil> baseDialogsUtilProvider;

  /**
   * Only stores the six providers; no dependency is created here.
   */
  public ScheduledTransactionsListActivity_MembersInjector(
      Provider<BillsCache> billsCacheProvider, Provider<CustomerInfo> customerInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    this.billsCacheProvider = billsCacheProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentsDeepLinkNavProvider = paymentsDeepLinkNavProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
    this.baseDialogsUtilProvider = baseDialogsUtilProvider;
  }

  /**
   * A static factory that is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<ScheduledTransactionsListActivity> create(
      Provider<BillsCache> billsCacheProvider, Provider<CustomerInfo> customerInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentsDeepLinkNav> paymentsDeepLinkNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider,
      Provider<BaseDialogsUtil> baseDialogsUtilProvider) {
    return new ScheduledTransactionsListActivity_MembersInjector(billsCacheProvider, customerInfoProvider, analyticsProvider, paymentsDeepLinkNavProvider, addressBookInboundProvider, baseDialogsUtilProvider);
  }

  @Override
  public void injectMembers(ScheduledTransactionsListActivity instance) {
    // Each get() runs just before its own assignment, in this order. If one provider throws, the
    // fields before it are already set and the later ones stay unassigned.
    injectBillsCache(instance, billsCacheProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPaymentsDeepLinkNav(instance, paymentsDeepLinkNavProvider.get());
    injectAddressBookInbound(instance, addressBookInboundProvider.get());
    injectBaseDialogsUtil(instance, baseDialogsUtilProvider.get());
  }

  /**
   * The annotation names the field this method writes. The body is a plain assignment with no
   * check, so whatever value is passed, including null, is stored as is.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.billsCache")
  public static void injectBillsCache(ScheduledTransactionsListActivity instance,
      BillsCache billsCache) {
    instance.billsCache = billsCache;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.customerInfo")
  public static void injectCustomerInfo(ScheduledTransactionsListActivity instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.analytics")
  public static void injectAnalytics(ScheduledTransactionsListActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.paymentsDeepLinkNav")
  public static void injectPaymentsDeepLinkNav(ScheduledTransactionsListActivity instance,
      PaymentsDeepLinkNav paymentsDeepLinkNav) {
    instance.paymentsDeepLinkNav = paymentsDeepLinkNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.addressBookInbound")
  public static void injectAddressBookInbound(ScheduledTransactionsListActivity instance,
      AddressBookInbound addressBookInbound) {
    instance.addressBookInbound = addressBookInbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledTransactionsListActivity.baseDialogsUtil")
  public static void injectBaseDialogsUtil(ScheduledTransactionsListActivity instance,
      BaseDialogsUtil baseDialogsUtil) {
    instance.baseDialogsUtil = baseDialogsUtil;
  }
}
