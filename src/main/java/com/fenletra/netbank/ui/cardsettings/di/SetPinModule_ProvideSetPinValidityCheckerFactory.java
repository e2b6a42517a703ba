/*
 * Supplies a SetPinResponseValidityChecker from SetPinModule.provideSetPinValidityChecker, which
 * takes no dependencies. Both get() and the static method go through the same null check.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.setpin.checker.SetPinResponseValidityChecker;

public final class SetPinModule_ProvideSetPinValidityCheckerFactory implements Factory<SetPinResponseValidityChecker> {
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

  public static SetPinResponseValidityChecker provideSetPinValidityChecker(SetPinModule instance) {
    // A null from the module method throws NullPointerException here. Nothing is cached, so each
    // get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinValidityChecker());
  }
}
