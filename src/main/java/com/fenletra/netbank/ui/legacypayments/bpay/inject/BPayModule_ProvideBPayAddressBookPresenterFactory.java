/*
 * Supplies BPayAddressBookPresenter instances for Dagger by calling
 * BPayModule.provideBPayAddressBookPresenter with five dependencies: the transfer bucket, address
 * book model, biller management service, analytics and bills cache. Construction only stores the
 * module and the five providers, and nothing is resolved until get() is called. Each get() then
 * pulls one value from every provider in declaration order and hands them to the static helper.
 * That helper can also be used on its own when the dependencies are already at hand.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.bpay.ManageBillerService;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddressBookPresenter;

public final class BPayModule_ProvideBPayAddressBookPresenterFactory implements Factory<BPayAddressBookPresenter> {
  private final BPayModule module;

  private final Provider<TransferBucket> transferBucketProvider;

  private final Provider<AddressBookModel> addressBookModelProvider;

  private final Provider<ManageBillerService> manageBillerServiceProvider;

  private final Provider<BPayAnalytics> analyticsProvider;

  private final Provider<BillsCache> billsCacheProvider;

  /**
   * Providers are stored without checks, so a null provider only surfaces as an exception when
   * get() runs.
   */
  public BPayModule_ProvideBPayAddressBookPresenterFactory(BPayModule module,
      Provider<TransferBucket> transferBucketProvider,
      Provider<AddressBookModel> addressBookModelProvider,
      Provider<ManageBillerService> manageBillerServiceProvider,
      Provider<BPayAnalytics> analyticsProvider, Provider<BillsCache> billsCacheProvider) {
    this.module = module;
    this.transferBucketProvider = transferBucketProvider;
    this.addressBookModelProvider = addressBookModelProvider;
    this.manageBillerServiceProvider = manageBillerServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.billsCacheProvider = billsCacheProvider;
  }

  @Override
  public BPayAddressBookPresenter get() {
    // Every call reaches all five providers, so the scoping those providers apply decides whether
    // instances are shared between presenters.
    return provideBPayAddressBookPresenter(module, transferBucketProvider.get(), addressBookModelProvider.get(), manageBillerServiceProvider.get(), analyticsProvider.get(), billsCacheProvider.get());
  }

  public static BPayModule_ProvideBPayAddressBookPresenterFactory create(
      BPayModule module, Provider<TransferBucket> transferBucketProvider,
      Provider<AddressBookModel> addressBookModelProvider,
      Provider<ManageBillerService> manageBillerServiceProvider,
      Provider<BPayAnalytics> analyticsProvider, Provider<BillsCache> billsCacheProvider) {
    return new BPayModule_ProvideBPayAddressBookPresenterFactory(module, transferBucketProvider, addressBookModelProvider, manageBillerServiceProvider, analyticsProvider, billsCacheProvider);
  }

  public static BPayAddressBookPresenter provideBPayAddressBookPresenter(BPayModule instance,
      TransferBucket transferBucket, AddressBookModel addressBookModel,
      ManageBillerService manageBillerService, BPayAnalytics analytics, BillsCache billsCache) {
    // The module result goes through Preconditions.checkNotNull, which throws NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideBPayAddressBookPresenter(transferBucket, addressBookModel, manageBillerService, analytics, billsCache));
  }
}
