/*
 * Supplies the key-set flag for FeedbackBarDependencyHolder: get() forwards to
 * KeyModule.provide(), which always returns true, and the result is boxed to a Boolean.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose;

import dagger.internal.Factory;

public final class FeedbackBarDependencyHolder_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackBarDependencyHolder_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackBarDependencyHolder_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the one shared instance the first time create() runs, relying
   * on class initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final FeedbackBarDependencyHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackBarDependencyHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
