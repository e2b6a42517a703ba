package com.fenletra.merchants.legacymerchants.ui.api.navigation;

import Wc.d_2;
import Wc.h_2;

/**
 * Every get() builds a new MerchantNavigationInterceptor, wrapping the MerchantsNav that the
 * provider returns at that moment.
 */
public final class MerchantNavigationInterceptor_Factory implements d_2<MerchantNavigationInterceptor> {
  private final h_2<MerchantsNav> merchantsNavProvider;

  public MerchantNavigationInterceptor_Factory(h_2<MerchantsNav> merchantsNavProvider) {
    this.merchantsNavProvider = merchantsNavProvider;
  }

  @Override
  public MerchantNavigationInterceptor get() {
    return newInstance(merchantsNavProvider.get());
  }

  public static MerchantNavigationInterceptor_Factory create(
      h_2<MerchantsNav> merchantsNavProvider) {
    return new MerchantNavigationInterceptor_Factory(merchantsNavProvider);
  }

  /**
   * Builds the interceptor from a MerchantsNav already in hand, with no provider lookup.
   */
  public static MerchantNavigationInterceptor newInstance(MerchantsNav merchantsNav) {
    return new MerchantNavigationInterceptor(merchantsNav);
  }
}
