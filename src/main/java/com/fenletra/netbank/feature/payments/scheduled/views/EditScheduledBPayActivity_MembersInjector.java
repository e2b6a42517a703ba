/*
 * Fills the seven injected fields of EditScheduledBPayActivity from dependency providers. Each
 * provider is held in a final field set by the constructor, which create calls. On each call,
 * injectMembers calls get() once on every provider and writes the value through a static method
 * for that field. Those static methods assign the activity's package-private fields directly,
 * which is why this class shares the activity's package. Each @InjectedFieldSignature names the
 * exact field its method writes.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

/**
 * Implements Dagger's MembersInjector, so the activity's fields are filled after the activity is
 * constructed rather than through its constructor.
 */
public final class EditScheduledBPayActivity_MembersInjector implements MembersInjector<EditScheduledBPayActivity> {
  /**
   * Each provider supplies one field type; whether get() returns a new or a shared instance
   * depends on how that binding is scoped.
   */
  private final dagger.internal.Provider<TransferBucket> transferBucketProvider;

  private final dagger.internal.Provider<CustomerInfo> customerInfoProvider;

  private final dagger.internal.Provider<ContactsService> contactsServiceProvider;

  private final dagger.internal.Provider<PayAccountService> payAccountServiceProvider;

  private final dagger.internal.Provider<BpayService> bpayServiceProvider;

  private final dagger.internal.Provider<BillsService> billsServiceProvider;

  private final dagger.internal.Provider<BillsCache> billsCacheProvider;

  /**
   * The parameter order here fixes the argument order for create and any other caller; it differs
   * from the alphabetical order of the inject methods below.
   */
  public EditScheduledBPayActivity_MembersInjector(dagger.internal.Provider<TransferBucket> transferBucketProvider,
      dagger.internal.Provider<CustomerInfo> customerInfoProvider,
      dagger.internal.Provider<ContactsService> contactsServiceProvider,
      dagger.internal.Provider<PayAccountService> payAccountServiceProvider,
      dagger.internal.Provider<BpayService> bpayServiceProvider,
      dagger.internal.Provider<BillsService> billsServiceProvider,
      dagger.internal.Provider<BillsCache> billsCacheProvider) {
    this.transferBucketProvider = transferBucketProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.payAccountServiceProvider = payAccountServiceProvider;
    this.bpayServiceProvider = bpayServiceProvider;
    this.billsServiceProvider = billsServiceProvider;
    this.billsCacheProvider = billsCacheProvider;
  }

  /**
   * Static factory that forwards its seven providers to the constructor in the same order.
   */
  public static MembersInjector<EditScheduledBPayActivity> create(
      dagger.internal.Provider<TransferBucket> transferBucketProvider,
      dagger.internal.Provider<CustomerInfo> customerInfoProvider,
      dagger.internal.Provider<ContactsService> contactsServiceProvider,
      dagger.internal.Provider<PayAccountService> payAccountServiceProvider,
      dagger.internal.Provider<BpayService> bpayServiceProvider,
      dagger.internal.Provider<BillsService> billsServiceProvider,
      dagger.internal.Provider<BillsCache> billsCacheProvider) {
    return new EditScheduledBPayActivity_MembersInjector(transferBucketProvider, customerInfoProvider, contactsServiceProvider, payAccountServiceProvider, bpayServiceProvider, billsServiceProvider, billsCacheProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.billsCache")
  public static void injectBillsCache(EditScheduledBPayActivity instance, BillsCache billsCache) {
    instance.billsCache = billsCache;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.billsService")
  public static void injectBillsService(EditScheduledBPayActivity instance,
      BillsService billsService) {
    instance.billsService = billsService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.bpayService")
  public static void injectBpayService(EditScheduledBPayActivity instance, BpayService bpayService) {
    instance.bpayService = bpayService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.contactsService")
  public static void injectContactsService(EditScheduledBPayActivity instance,
      ContactsService contactsService) {
    instance.contactsService = contactsService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.customerInfo")
  public static void injectCustomerInfo(EditScheduledBPayActivity instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.payAccountService")
  public static void injectPayAccountService(EditScheduledBPayActivity instance,
      PayAccountService payAccountService) {
    instance.payAccountService = payAccountService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity.transferBucket")
  public static void injectTransferBucket(EditScheduledBPayActivity instance,
      TransferBucket transferBucket) {
    instance.transferBucket = transferBucket;
  }

  @Override
  public void injectMembers(EditScheduledBPayActivity instance) {
    // Fields are written in this fixed order, transfer bucket first and bills cache last; a
    // provider that throws leaves the fields after it unset.
    injectTransferBucket(instance, transferBucketProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectContactsService(instance, contactsServiceProvider.get());
    injectPayAccountService(instance, payAccountServiceProvider.get());
    injectBpayService(instance, bpayServiceProvider.get());
    injectBillsService(instance, billsServiceProvider.get());
    injectBillsCache(instance, billsCacheProvider.get());
  }
}
