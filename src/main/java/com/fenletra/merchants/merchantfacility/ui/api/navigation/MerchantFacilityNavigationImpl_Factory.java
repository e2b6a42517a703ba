/*
 * Supplies MerchantFacilityNavigationImpl objects, which take no dependencies, through one shared
 * factory that holds no state.
 */
package com.fenletra.merchants.merchantfacility.ui.api.navigation;

import dagger.internal.Factory;

public final class MerchantFacilityNavigationImpl_Factory implements Factory<MerchantFacilityNavigationImpl> {
  @Override
  public MerchantFacilityNavigationImpl get() {
    return newInstance();
  }

  public static MerchantFacilityNavigationImpl_Factory create() {
    // Every create() call returns the same factory. The holder class is initialised, and the
    // instance built, only on first use.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link MerchantFacilityNavigationImpl#MerchantFacilityNavigationImpl()}. */
  public static MerchantFacilityNavigationImpl newInstance() {
    return new MerchantFacilityNavigationImpl();
  }

  private static final class InstanceHolder {
    static final MerchantFacilityNavigationImpl_Factory INSTANCE = new MerchantFacilityNavigationImpl_Factory();
  }
}
