package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.ui.cardsettings.setpin.rules.SetPinRules;

/**
 * Factory for SetPinRules. It holds only the module and caches nothing.
 */
public final class SetPinModule_ProvideSetPinRuleFactory implements d_2<SetPinRules> {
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
   * The method name says Rule while the type is SetPinRules. Callers must use this exact name. The
   * result passes through g_2.f.
   */
  public static SetPinRules provideSetPinRule(SetPinModule instance) {
    return g_2.f(instance.provideSetPinRule());
  }
}
