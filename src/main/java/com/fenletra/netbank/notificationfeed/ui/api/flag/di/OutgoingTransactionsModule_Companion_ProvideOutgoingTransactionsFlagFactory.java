/*
 * Converts a Flag<Boolean> into an OutgoingTransactionsFlag through the module's
 * Companion.provideOutgoingTransactionsFlag. Each get() reads flagProvider again and builds the
 * result anew. The static provideOutgoingTransactionsFlag performs the same conversion for a Flag
 * the caller already holds.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.notificationfeed.ui.api.flag.OutgoingTransactionsFlag;

public final class OutgoingTransactionsModule_Companion_ProvideOutgoingTransactionsFlagFactory implements Factory<OutgoingTransactionsFlag> {
  /**
   * The only dependency; it is not cached, so each get() asks it again.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public OutgoingTransactionsModule_Companion_ProvideOutgoingTransactionsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public OutgoingTransactionsFlag get() {
    return provideOutgoingTransactionsFlag(flagProvider.get());
  }

  public static OutgoingTransactionsModule_Companion_ProvideOutgoingTransactionsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new OutgoingTransactionsModule_Companion_ProvideOutgoingTransactionsFlagFactory(flagProvider);
  }

  public static OutgoingTransactionsFlag provideOutgoingTransactionsFlag(Flag<Boolean> flag) {
    // A null result from the Companion becomes a NullPointerException instead of being handed on.
    return Preconditions.checkNotNull(OutgoingTransactionsModule.Companion.provideOutgoingTransactionsFlag(flag));
  }
}
