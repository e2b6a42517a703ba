/*
 * Supplies the key-set Boolean for ConversationsViewModel. get delegates to provide, which returns
 * the constant true from KeyModule.provide. create always hands out one shared instance, which the
 * holder class creates lazily on first use.
 */
package com.fenletra.businesscashflowcoach.ui.conversations;

import dagger.internal.Factory;

public final class ConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
