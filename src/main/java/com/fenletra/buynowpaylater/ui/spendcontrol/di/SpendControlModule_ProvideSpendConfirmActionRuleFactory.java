/*
 * Produces the SpendControlActionRule for Dagger by passing SpendControlConfirmationFragmentArgs
 * to SpendControlModule.provideSpendConfirmActionRule. Its input is the same args type that
 * SpendControlModule_ProvideSpendControlConfirmArgumentsFactory builds from a SavedStateHandle.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendControlActionRule;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs;

public final class SpendControlModule_ProvideSpendConfirmActionRuleFactory implements Factory<SpendControlActionRule> {
  private final SpendControlModule module;

  private final Provider<SpendControlConfirmationFragmentArgs> argumentsProvider;

  public SpendControlModule_ProvideSpendConfirmActionRuleFactory(SpendControlModule module,
      Provider<SpendControlConfirmationFragmentArgs> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SpendControlActionRule get() {
    // The arguments are fetched on each call, so each get builds a rule from whatever args the
    // provider yields at that moment.
    return provideSpendConfirmActionRule(module, argumentsProvider.get());
  }

  public static SpendControlModule_ProvideSpendConfirmActionRuleFactory create(
      SpendControlModule module,
      Provider<SpendControlConfirmationFragmentArgs> argumentsProvider) {
    return new SpendControlModule_ProvideSpendConfirmActionRuleFactory(module, argumentsProvider);
  }

  public static SpendControlActionRule provideSpendConfirmActionRule(SpendControlModule instance,
      SpendControlConfirmationFragmentArgs arguments) {
    // Throws NullPointerException instead of returning null if the module yields no rule.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendConfirmActionRule(arguments));
  }
}
