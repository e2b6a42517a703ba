/*
 * Factory that exposes KeyModule.provide as a Boolean binding. create returns one shared instance
 * held in a lazily initialised holder class, and get delegates to provide, which returns true from
 * KeyModule.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

import dagger.internal.Factory;

public final class InvestmentStatementsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentStatementsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestmentStatementsHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestmentStatementsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentStatementsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
