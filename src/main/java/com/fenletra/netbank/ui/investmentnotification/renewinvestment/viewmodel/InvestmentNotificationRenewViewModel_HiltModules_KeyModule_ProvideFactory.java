package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel;

import dagger.internal.Factory;

/**
 * Exposes KeyModule's true flag for InvestmentNotificationRenewViewModel as a Factory<Boolean>.
 * create() returns one shared instance from InstanceHolder. get() boxes what provide() returns,
 * and provide() forwards to KeyModule.provide().
 */
public final class InvestmentNotificationRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentNotificationRenewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestmentNotificationRenewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first touches the
   * holder.
   */
  private static final class InstanceHolder {
    static final InvestmentNotificationRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentNotificationRenewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
