/*
 * Builds MerchantFacilityNavigationInterceptor objects for Dagger from two providers, one for
 * MerchantFacilityNavigation and one for MerchantFacilityAccountEntryPointFlag. The providers are
 * captured once by create() or the constructor. Each get() resolves both of them and hands them to
 * newInstance, which calls the interceptor constructor.
 */
package com.fenletra.merchants.merchantfacility.ui.api.navigation;

import dagger.internal.Provider;

import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityAccountEntryPointFlag;

import dagger.internal.Factory;

public final class MerchantFacilityNavigationInterceptor_Factory implements Factory<MerchantFacilityNavigationInterceptor> {
  /**
   * Both providers are kept unresolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<MerchantFacilityNavigation> merchantFacilityNavigationProvider;

  private final Provider<MerchantFacilityAccountEntryPointFlag> merchantFacilityAccountEntryPointFlagProvider;

  public MerchantFacilityNavigationInterceptor_Factory(
      Provider<MerchantFacilityNavigation> merchantFacilityNavigationProvider,
      Provider<MerchantFacilityAccountEntryPointFlag> merchantFacilityAccountEntryPointFlagProvider) {
    this.merchantFacilityNavigationProvider = merchantFacilityNavigationProvider;
    this.merchantFacilityAccountEntryPointFlagProvider = merchantFacilityAccountEntryPointFlagProvider;
  }

  @Override
  public MerchantFacilityNavigationInterceptor get() {
    // Arguments are resolved in constructor order, the navigation first and then the flag. Nothing
    // is cached, so each call builds a new interceptor.
    return newInstance(merchantFacilityNavigationProvider.get(), merchantFacilityAccountEntryPointFlagProvider.get());
  }

  public static MerchantFacilityNavigationInterceptor_Factory create(
      Provider<MerchantFacilityNavigation> merchantFacilityNavigationProvider,
      Provider<MerchantFacilityAccountEntryPointFlag> merchantFacilityAccountEntryPointFlagProvider) {
    return new MerchantFacilityNavigationInterceptor_Factory(merchantFacilityNavigationProvider, merchantFacilityAccountEntryPointFlagProvider);
  }

  /**
   * Proxies {@link MerchantFacilityNavigationInterceptor#MerchantFacilityNavigationInterceptor(
   * MerchantFacilityNavigation, MerchantFacilityAccountEntryPointFlag)}.
   */
  public static MerchantFacilityNavigationInterceptor newInstance(
      MerchantFacilityNavigation merchantFacilityNavigation,
      MerchantFacilityAccountEntryPointFlag merchantFacilityAccountEntryPointFlag) {
    // Callers that already hold both dependencies can call this directly and skip the providers.
    return new MerchantFacilityNavigationInterceptor(merchantFacilityNavigation, merchantFacilityAccountEntryPointFlag);
  }
}
