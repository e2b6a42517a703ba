/*
 * Wraps a Flag<Boolean> from the injected provider into a MarketOrderApiMigrationFlag via the
 * module companion. Each get() fetches the flag and delegates to the static provide method, which
 * rejects null. In this module that Flag<Boolean> is the type produced by the constant-flag
 * factory.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.commsec.flag.MarketOrderApiMigrationFlag;

public final class MarketOrderApiMigrationModule_Companion_ProvideMarketOrderApiMigrationFlagFactory implements Factory<MarketOrderApiMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MarketOrderApiMigrationFlag get() {
    // The provider is asked again on every get(); this factory stores nothing.
    return provideMarketOrderApiMigrationFlag(flagProvider.get());
  }

  public MarketOrderApiMigrationModule_Companion_ProvideMarketOrderApiMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MarketOrderApiMigrationModule_Companion_ProvideMarketOrderApiMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Returns a fresh factory bound to the given provider.
    return new MarketOrderApiMigrationModule_Companion_ProvideMarketOrderApiMigrationFlagFactory(flagProvider);
  }

  public static MarketOrderApiMigrationFlag provideMarketOrderApiMigrationFlag(Flag<Boolean> flag) {
    // A null from the companion method becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MarketOrderApiMigrationModule.Companion.provideMarketOrderApiMigrationFlag(flag));
  }
}
