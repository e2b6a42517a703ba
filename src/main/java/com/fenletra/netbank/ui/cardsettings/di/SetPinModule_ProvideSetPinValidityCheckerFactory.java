package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.business.cardsettings.setpin.checker.SetPinResponseValidityChecker;

/**
 * Factory for SetPinResponseValidityChecker. It needs nothing but the module, and each get() asks
 * the module again.
 */
public final class SetPinModule_ProvideSetPinValidityCheckerFactory implements d_2<SetPinResponseValidityChecker> {
  private final SetPinModule module;

  public SetPinModule_ProvideSetPinValidityCheckerFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public SetPinResponseValidityChecker get() {
    return provideSetPinValidityChecker(module);
  }

  public static SetPinModule_ProvideSetPinValidityCheckerFactory create(SetPinModule module) {
    return new SetPinModule_ProvideSetPinValidityCheckerFactory(module);
  }

  /**
   * Delegates to the module's provideSetPinValidityChecker and passes the result through g_2.f
   * before returning it.
   */
  public static SetPinResponseValidityChecker provideSetPinValidityChecker(SetPinModule instance) {
    return g_2.f(instance.provideSetPinValidityChecker());
  }
}
