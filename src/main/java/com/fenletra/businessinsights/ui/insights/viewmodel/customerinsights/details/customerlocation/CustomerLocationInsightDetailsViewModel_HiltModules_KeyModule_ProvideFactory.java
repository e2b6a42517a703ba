/*
 * Dagger factory for KeyModule's key-set contribution. It keeps no state, so create() always
 * returns the one shared instance, and each get() delegates to KeyModule.provide().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation;

import dagger.internal.Factory;

public final class CustomerLocationInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static CustomerLocationInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerLocationInsightDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomerLocationInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerLocationInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
