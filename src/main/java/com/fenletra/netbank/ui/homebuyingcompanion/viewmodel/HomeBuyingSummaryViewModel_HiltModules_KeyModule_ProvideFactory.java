/*
 * Dagger factory for the summary view model's key-set entry; get boxes the constant from
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class HomeBuyingSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeBuyingSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless shared instance, built on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeBuyingSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeBuyingSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBuyingSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
