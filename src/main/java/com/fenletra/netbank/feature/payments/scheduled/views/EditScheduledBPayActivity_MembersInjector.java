package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public final class EditScheduledBPayActivity_MembersInjector implements MembersInjector<EditScheduledBPayActivity> {
  private final Wc.h_2<TransferBucket> transferBucketProvider;

  private final Wc.h_2<CustomerInfo> customerInfoProvider;

  private final Wc.h_2<ContactsService> contactsServiceProvider;

  private final Wc.h_2<PayAccountService> payAccountServiceProvider;

  private final Wc.h_2<BpayService> bpayServiceProvider;

  private final Wc.h_2<BillsService> billsServiceProvider;

  private final Wc.h_2<BillsCache> billsCacheProvider;

  /**
   * Each provider is kept and queried only when members are injected, so every injection gets a
   * fresh get().
   */
  public EditScheduledBPayActivity_MembersInjector(Wc.h_2<TransferBucket> transferBucketProvider,
      Wc.h_2<CustomerInfo> customerInfoProvider,
      Wc.h_2<ContactsService> contactsServiceProvider,
      Wc.h_2<PayAccountService> payAccountServiceProvider,
      Wc.h_2<BpayService> bpayServiceProvider,
      Wc.h_2<BillsService> billsServiceProvider,
      Wc.h_2<BillsCache> billsCacheProvider) {
    this.transferBucketProvider = transferBucketProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.payAccountServiceProvider = payAccountServiceProvider;
    this.bpayServiceProvider = bpayServiceProvider;
    this.billsServiceProvider = billsServiceProvider;
    this.billsCacheProvider = billsCacheProvider;
  }

  public static MembersInjector<EditScheduledBPayActivity> create(
      Wc.h_2<TransferBucket> transferBucketProvider,
      Wc.h_2<CustomerInfo> customerInfoProvider,
      Wc.h_2<ContactsService> contactsServiceProvider,
      Wc.h_2<PayAccountService> payAccountServiceProvider,
      Wc.h_2<BpayService> bpayServiceProvider,
      Wc.h_2<BillsService> billsServiceProvider,
      Wc.h_2<BillsCache> billsCacheProvider) {
    // Factory with the same argument order as the constructor.
    return new EditScheduledBPayActivity_MembersInjector(transferBucketProvider, customerInfoProvider, contactsServiceProvider, payAccountServiceProvider, bpayServiceProvider, billsServiceProvider, billsCacheProvider);
  }

  /**
   * Writes the field directly, so that field cannot be private.
   */
  public static void injectBillsCache(EditScheduledBPayActivity instance, BillsCache billsCache) {
    instance.billsCache = billsCache;
  }

  public static void injectBillsService(EditScheduledBPayActivity instance,
      BillsService billsService) {
    instance.billsService = billsService;
  }

  public static void injectBpayService(EditScheduledBPayActivity instance, BpayService bpayService) {
    instance.bpayService = bpayService;
  }

  public static void injectContactsService(EditScheduledBPayActivity instance,
      ContactsService contactsService) {
    instance.contactsService = contactsService;
  }

  public static void injectCustomerInfo(EditScheduledBPayActivity instance,
      CustomerInfo customerInfo) {
    instance.customerInfo = customerInfo;
  }

  public static void injectPayAccountService(EditScheduledBPayActivity instance,
      PayAccountService payAccountService) {
    instance.payAccountService = payAccountService;
  }

  public static void injectTransferBucket(EditScheduledBPayActivity instance,
      TransferBucket transferBucket) {
    instance.transferBucket = transferBucket;
  }

  @Override
  public void injectMembers(EditScheduledBPayActivity instance) {
    // Each provider is called in this order, starting with transferBucket; onCreate later uses
    // transferBucket and customerInfo.
    injectTransferBucket(instance, transferBucketProvider.get());
    injectCustomerInfo(instance, customerInfoProvider.get());
    injectContactsService(instance, contactsServiceProvider.get());
    injectPayAccountService(instance, payAccountServiceProvider.get());
    injectBpayService(instance, bpayServiceProvider.get());
    injectBillsService(instance, billsServiceProvider.get());
    injectBillsCache(instance, billsCacheProvider.get());
  }
}
