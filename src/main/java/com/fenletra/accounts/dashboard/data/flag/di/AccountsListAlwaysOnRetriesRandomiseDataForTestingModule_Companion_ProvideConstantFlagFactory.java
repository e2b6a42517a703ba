/*
 * Supplies the Flag<Boolean> for the randomise-data-for-testing module by passing an injected
 * ConstantFlagFactory to
 * AccountsListAlwaysOnRetriesRandomiseDataForTestingModule.Companion.provideConstantFlag. Its
 * output has the type that the matching typed-flag factory in this package accepts.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * The ConstantFlagFactory is requested from this provider only when a flag is needed.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Every call performs a new provider lookup and module call; this class keeps no state beyond
    // the provider.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    // create is interchangeable with the constructor; it only stores the provider.
    return new AccountsListAlwaysOnRetriesRandomiseDataForTestingModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    // A null result from provideConstantFlag is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesRandomiseDataForTestingModule.Companion.provideConstantFlag(factory));
  }
}
