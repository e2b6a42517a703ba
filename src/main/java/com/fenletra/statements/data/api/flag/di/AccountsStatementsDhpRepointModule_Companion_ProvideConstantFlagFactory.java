package com.fenletra.statements.data.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the boolean flag that the repoint flag factory consumes.
 */
public final class AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

    public AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory(
          h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory create(
          h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new AccountsStatementsDhpRepointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * The flag comes from the module using the given ConstantFlagFactory, and the result is passed
   * through g_2.f before it is returned.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory flagFactory) {
    return g_2.f(AccountsStatementsDhpRepointModule.Companion.provideConstantFlag(flagFactory));
  }
}
