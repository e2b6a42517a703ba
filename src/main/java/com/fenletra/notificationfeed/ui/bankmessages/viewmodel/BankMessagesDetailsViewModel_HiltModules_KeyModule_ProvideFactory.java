/*
 * Supplies KeyModule's Boolean map entry to Dagger through one shared factory object. Both get and
 * the static provide delegate to KeyModule.provide, so the value is always true.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import dagger.internal.Factory;

public final class BankMessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankMessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first create call, which builds INSTANCE once; later calls
    // return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankMessagesDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BankMessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankMessagesDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
