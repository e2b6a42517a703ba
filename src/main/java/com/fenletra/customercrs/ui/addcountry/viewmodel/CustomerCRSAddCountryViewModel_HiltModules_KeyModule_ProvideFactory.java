/*
 * Wraps KeyModule.provide as a Dagger factory with no inputs. get boxes the returned true into the
 * Boolean that the key-set map stores.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel;

import dagger.internal.Factory;

public final class CustomerCRSAddCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerCRSAddCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one instance shared by all callers, created lazily through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerCRSAddCountryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomerCRSAddCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCRSAddCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
