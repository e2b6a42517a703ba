/*
 * Supplies KeyModule's marker value as a Factory<Boolean> by delegating to KeyModule.provide, with
 * one shared instance handed out by create.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class OffersHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built when InstanceHolder is first touched, on the first create call.
  // JVM class initialization makes that happen once, even across threads.
  private static final class InstanceHolder {
    static final OffersHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
