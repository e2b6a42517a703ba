/*
 * Dagger factory yielding the Boolean Flag that the repoint flag factory consumes. get() fetches a
 * ConstantFlagFactory from its provider and passes it to the companion's provideConstantFlag. This
 * class caches nothing, so each get() call resolves the provider and calls the companion again.
 */
package com.fenletra.statements.data.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

    public AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory(
          Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory create(
          Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory flagFactory) {
    // A null result from the companion method makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(AccountsStatementsDhpRepointModule.Companion.provideConstantFlag(flagFactory));
  }
}
