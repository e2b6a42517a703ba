/*
 * Factory behind KeyModule's boolean entry. get() boxes the true returned by KeyModule.provide(),
 * and create() returns one shared instance.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

import dagger.internal.Factory;

public final class LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LearnMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access to InstanceHolder, so the single instance is created lazily
   * without synchronization.
   */
  private static final class InstanceHolder {
    static final LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
