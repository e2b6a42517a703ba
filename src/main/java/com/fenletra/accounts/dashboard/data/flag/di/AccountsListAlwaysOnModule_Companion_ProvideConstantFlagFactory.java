/*
 * Supplies a Flag<Boolean> for the always-on module by passing an injected ConstantFlagFactory to
 * AccountsListAlwaysOnModule.Companion.provideConstantFlag. That result has the same Flag<Boolean>
 * type that the AccountsListAlwaysOnFlag factory in this package takes as its input.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * This provider is read only when get() runs, never in the constructor.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public AccountsListAlwaysOnModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // A fresh ConstantFlagFactory lookup and module call happen on every get(); nothing is
    // memoised here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static AccountsListAlwaysOnModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new AccountsListAlwaysOnModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    // A null result from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnModule.Companion.provideConstantFlag(factory));
  }
}
