/*
 * Dagger factory for the KeyModule entry. get() boxes the true returned by KeyModule.provide(),
 * and create() hands back one shared instance held in a holder class.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

import dagger.internal.Factory;

public final class InvestmentNotificationErrorViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentNotificationErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestmentNotificationErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create() call, which gives a single instance without
   * any locking.
   */
  private static final class InstanceHolder {
    static final InvestmentNotificationErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentNotificationErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }

}
