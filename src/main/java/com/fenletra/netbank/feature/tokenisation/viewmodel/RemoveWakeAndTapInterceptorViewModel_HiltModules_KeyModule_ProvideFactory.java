/*
 * Factory for KeyModule's boolean. create() returns a single shared instance held in
 * InstanceHolder, and get() boxes the value returned by KeyModule.provide(), which is always true.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel;

import dagger.internal.Factory;

public final class RemoveWakeAndTapInterceptorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveWakeAndTapInterceptorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveWakeAndTapInterceptorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first access to this nested class, once and
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    static final RemoveWakeAndTapInterceptorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveWakeAndTapInterceptorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
