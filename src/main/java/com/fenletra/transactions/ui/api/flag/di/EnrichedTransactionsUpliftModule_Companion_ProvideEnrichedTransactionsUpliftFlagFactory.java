/*
 * Turns a Flag<Boolean> into an EnrichedTransactionsUpliftFlag for Dagger by handing the
 * provider's flag to the module companion's provideEnrichedTransactionsUpliftFlag. In the same
 * module, ProvideLegacyFlagFactory yields a Flag<Boolean> from a switch key, and
 * ProvideSwitchKeyFactory supplies that key. How these connect depends on the component's
 * bindings.
 */
package com.fenletra.transactions.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.transactions.ui.api.flag.EnrichedTransactionsUpliftFlag;

public final class EnrichedTransactionsUpliftModule_Companion_ProvideEnrichedTransactionsUpliftFlagFactory implements Factory<EnrichedTransactionsUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public EnrichedTransactionsUpliftModule_Companion_ProvideEnrichedTransactionsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EnrichedTransactionsUpliftFlag get() {
    // flagProvider is read on each call, so the flag passed in is the one current at injection
    // time rather than at factory construction.
    return provideEnrichedTransactionsUpliftFlag(flagProvider.get());
  }

  public static EnrichedTransactionsUpliftModule_Companion_ProvideEnrichedTransactionsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EnrichedTransactionsUpliftModule_Companion_ProvideEnrichedTransactionsUpliftFlagFactory(flagProvider);
  }

  public static EnrichedTransactionsUpliftFlag provideEnrichedTransactionsUpliftFlag(
      Flag<Boolean> flag) {
    // If the companion method returns null, a NullPointerException is thrown here before the flag
    // can be injected.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsUpliftModule.Companion.provideEnrichedTransactionsUpliftFlag(flag));
  }
}
