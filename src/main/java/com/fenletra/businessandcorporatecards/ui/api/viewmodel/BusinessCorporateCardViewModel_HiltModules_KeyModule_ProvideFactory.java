/*
 * Dagger factory for KeyModule's Boolean key-set entry. It has no dependencies, so create returns
 * one shared instance kept in a nested holder class, and get delegates to the static provide,
 * which always yields true.
 */
package com.fenletra.businessandcorporatecards.ui.api.viewmodel;

import dagger.internal.Factory;

public final class BusinessCorporateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCorporateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCorporateCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised by the JVM on the first call to create, which gives a lazily
   * built single instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final BusinessCorporateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCorporateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
