/*
 * Sets the three injected fields of ApplyProductListingActivity from providers supplied at
 * construction or through create. Each injectMembers call asks every provider for a fresh value
 * and assigns the catalogue model, customer info and analytics, in that order. Whether repeated
 * calls give the same objects depends on each provider. The static inject methods write the
 * package-private fields directly, so they only work from the activity's own package.
 */
package com.fenletra.netbank.feature.products.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

public final class ApplyProductListingActivity_MembersInjector implements MembersInjector<ApplyProductListingActivity> {
  private final Provider<ProductsCatalogueModel> productsCatalogueModelProvider;

  private final Provider<CustomerInfo> mCustomerInfoProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public ApplyProductListingActivity_MembersInjector(
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<CustomerInfo> mCustomerInfoProvider, Provider<Analytics> mAnalyticsProvider) {
    this.productsCatalogueModelProvider = productsCatalogueModelProvider;
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ApplyProductListingActivity> create(
      Provider<ProductsCatalogueModel> productsCatalogueModelProvider,
      Provider<CustomerInfo> mCustomerInfoProvider, Provider<Analytics> mAnalyticsProvider) {
    return new ApplyProductListingActivity_MembersInjector(productsCatalogueModelProvider, mCustomerInfoProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ApplyProductListingActivity instance) {
    // Each call draws from the providers again, so injecting the same activity twice may replace
    // its fields with different instances.
    injectProductsCatalogueModel(instance, productsCatalogueModelProvider.get());
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity.productsCatalogueModel")
  public static void injectProductsCatalogueModel(
      ApplyProductListingActivity instance,
      ProductsCatalogueModel productsCatalogueModel) {
    instance.productsCatalogueModel = productsCatalogueModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity.mCustomerInfo")
  public static void injectMCustomerInfo(ApplyProductListingActivity instance,
      CustomerInfo mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity.mAnalytics")
  public static void injectMAnalytics(ApplyProductListingActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
