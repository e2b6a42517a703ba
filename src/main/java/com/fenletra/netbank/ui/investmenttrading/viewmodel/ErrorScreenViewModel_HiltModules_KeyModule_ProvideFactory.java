/*
 * Stateless factory for the KeyModule map entry; it always yields true by delegating to
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class ErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true into a Boolean to satisfy the Factory<Boolean> contract.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErrorScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and every caller
   * then shares that one factory.
   */
  private static final class InstanceHolder {
    static final ErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
