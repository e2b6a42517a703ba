/*
 * Wraps a Flag<Boolean> into an EnrichedTransactionsListFlag for Dagger. get() pulls the boolean
 * flag from flagProvider and passes it to the module companion's
 * provideEnrichedTransactionsListFlag. The static method of the same name does this for a flag the
 * caller already holds. Which Flag<Boolean> arrives depends on the binding wired into
 * flagProvider.
 */
package com.fenletra.transactions.list.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.transactions.list.ui.api.flag.EnrichedTransactionsListFlag;

public final class EnrichedTransactionsListModule_Companion_ProvideEnrichedTransactionsListFlagFactory implements Factory<EnrichedTransactionsListFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public EnrichedTransactionsListModule_Companion_ProvideEnrichedTransactionsListFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EnrichedTransactionsListFlag get() {
    // Nothing is cached here: every call asks flagProvider again and calls the companion method
    // again, unless a scope outside this class caches the result.
    return provideEnrichedTransactionsListFlag(flagProvider.get());
  }

  public static EnrichedTransactionsListModule_Companion_ProvideEnrichedTransactionsListFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EnrichedTransactionsListModule_Companion_ProvideEnrichedTransactionsListFlagFactory(flagProvider);
  }

  public static EnrichedTransactionsListFlag provideEnrichedTransactionsListFlag(Flag<Boolean> flag) {
    // A null from the companion method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsListModule.Companion.provideEnrichedTransactionsListFlag(flag));
  }
}
