/*
 * Supplies SetPinRules by calling SetPinModule.provideSetPinRule, through get() or the static
 * method, and turns a null result into a NullPointerException.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.setpin.rules.SetPinRules;

public final class SetPinModule_ProvideSetPinRuleFactory implements Factory<SetPinRules> {
  private final SetPinModule module;

  public SetPinModule_ProvideSetPinRuleFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public SetPinRules get() {
    return provideSetPinRule(module);
  }

  public static SetPinModule_ProvideSetPinRuleFactory create(SetPinModule module) {
    return new SetPinModule_ProvideSetPinRuleFactory(module);
  }

  /**
   * Called again on each get(); this class keeps no reference to the returned rules.
   */
  public static SetPinRules provideSetPinRule(SetPinModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinRule());
  }
}
