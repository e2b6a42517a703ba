/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. create() hands back one shared
 * instance, and get() boxes the result of provide(), which forwards to KeyModule and so always
 * yields true.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel;

import dagger.internal.Factory;

public final class ClosedAccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClosedAccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClosedAccountStatementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    static final ClosedAccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedAccountStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
