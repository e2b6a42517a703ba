/*
 * Turns a Flag<Boolean> into a RepaymentBuilderUpliftV2Flag for Dagger. get takes the boolean flag
 * from its provider and passes it to the static provideRepaymentBuilderUpliftV2Flag. That method
 * delegates to RepaymentBuilderUpliftV2Module.Companion and rejects a null result.
 */
package com.fenletra.buynowpaylater.repaymentselector.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.repaymentselector.business.api.flag.RepaymentBuilderUpliftV2Flag;
import com.fenletra.core.flag.Flag;

public final class RepaymentBuilderUpliftV2Module_Companion_ProvideRepaymentBuilderUpliftV2FlagFactory implements Factory<RepaymentBuilderUpliftV2Flag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public RepaymentBuilderUpliftV2Module_Companion_ProvideRepaymentBuilderUpliftV2FlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public RepaymentBuilderUpliftV2Flag get() {
    // The flag provider is queried on every call, and this factory keeps no result of its own.
    return provideRepaymentBuilderUpliftV2Flag(flagProvider.get());
  }

  public static RepaymentBuilderUpliftV2Module_Companion_ProvideRepaymentBuilderUpliftV2FlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new RepaymentBuilderUpliftV2Module_Companion_ProvideRepaymentBuilderUpliftV2FlagFactory(flagProvider);
  }

  public static RepaymentBuilderUpliftV2Flag provideRepaymentBuilderUpliftV2Flag(Flag<Boolean> flag) {
    // A null from the module raises a NullPointerException here rather than reaching the injected
    // consumer.
    return Preconditions.checkNotNull(RepaymentBuilderUpliftV2Module.Companion.provideRepaymentBuilderUpliftV2Flag(flag));
  }
}
