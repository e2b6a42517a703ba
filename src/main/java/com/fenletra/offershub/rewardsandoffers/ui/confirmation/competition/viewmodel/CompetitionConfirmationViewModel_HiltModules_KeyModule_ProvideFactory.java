/*
 * Supplies the Boolean entry of KeyModule's key set. get() boxes the value returned by
 * KeyModule.provide, and create() returns one shared instance.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompetitionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompetitionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompetitionConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // Uses the holder idiom: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that thread-safe without a lock.
  private static final class InstanceHolder {
    static final CompetitionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
