/*
 * Supplies KeyModule's Boolean entry to Dagger through a single shared factory object. get and the
 * static provide both delegate to KeyModule.provide, so the result is always true.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import dagger.internal.Factory;

public final class BankMessagesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankMessagesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, which builds INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankMessagesListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BankMessagesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankMessagesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
