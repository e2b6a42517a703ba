/*
 * Dagger factory for CreditLimitRule. It has no providers, because the module method takes no
 * arguments and builds a new rule on every get().
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;

public final class CreditLimitModule_ProvideCreditLimitRuleFactory implements Factory<CreditLimitRule> {
  private final CreditLimitModule module;

  public CreditLimitModule_ProvideCreditLimitRuleFactory(CreditLimitModule module) {
    this.module = module;
  }

  @Override
  public CreditLimitRule get() {
    return provideCreditLimitRule(module);
  }

  public static CreditLimitModule_ProvideCreditLimitRuleFactory create(CreditLimitModule module) {
    return new CreditLimitModule_ProvideCreditLimitRuleFactory(module);
  }

  public static CreditLimitRule provideCreditLimitRule(CreditLimitModule instance) {
    // Rejects a null result from the module with checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditLimitRule());
  }
}
