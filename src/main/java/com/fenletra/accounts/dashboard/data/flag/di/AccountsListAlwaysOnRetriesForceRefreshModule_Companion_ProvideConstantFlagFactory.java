/*
 * Builds the Flag<Boolean> used by the force-refresh module. It asks an injected
 * ConstantFlagFactory for an instance and gives it to
 * AccountsListAlwaysOnRetriesForceRefreshModule.Companion.provideConstantFlag. The Flag<Boolean>
 * type matches what the force-refresh flag factory's provider yields.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * The factory instance is not taken at construction; it is requested lazily from this provider.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Each get() repeats the lookup and the module call, so any reuse must come from the provider
    // or from scoping outside this class.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new AccountsListAlwaysOnRetriesForceRefreshModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesForceRefreshModule.Companion.provideConstantFlag(factory));
  }
}
