/*
 * Builds MerchantNavigationInterceptor objects for Dagger from a single MerchantsNav provider.
 * That provider is read again on every get() call, and its value is passed to the interceptor's
 * constructor.
 */
package com.fenletra.merchants.legacymerchants.ui.api.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MerchantNavigationInterceptor_Factory implements Factory<MerchantNavigationInterceptor> {
  private final Provider<MerchantsNav> merchantsNavProvider;

  public MerchantNavigationInterceptor_Factory(Provider<MerchantsNav> merchantsNavProvider) {
    this.merchantsNavProvider = merchantsNavProvider;
  }

  @Override
  public MerchantNavigationInterceptor get() {
    return newInstance(merchantsNavProvider.get());
  }

  public static MerchantNavigationInterceptor_Factory create(
      Provider<MerchantsNav> merchantsNavProvider) {
    return new MerchantNavigationInterceptor_Factory(merchantsNavProvider);
  }

  /**
   * Takes a MerchantsNav directly. get() routes through this method, so the provider path and the
   * direct path build the interceptor the same way.
   */
  public static MerchantNavigationInterceptor newInstance(MerchantsNav merchantsNav) {
    return new MerchantNavigationInterceptor(merchantsNav);
  }
}
