/*
 * Provides the BuyNowPayLaterStatementsFlag binding by handing a Flag<Boolean> to the module
 * companion's provideBuyNowPayLaterStatementsFlag. get reads the flag provider again on each call
 * and caches nothing, so each call yields whatever the companion returns then.
 */
package com.fenletra.buynowpaylater.statements.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.statements.business.api.flag.BuyNowPayLaterStatementsFlag;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterStatementsModule_Companion_ProvideBuyNowPayLaterStatementsFlagFactory implements Factory<BuyNowPayLaterStatementsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BuyNowPayLaterStatementsModule_Companion_ProvideBuyNowPayLaterStatementsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyNowPayLaterStatementsFlag get() {
    return provideBuyNowPayLaterStatementsFlag(flagProvider.get());
  }

  public static BuyNowPayLaterStatementsModule_Companion_ProvideBuyNowPayLaterStatementsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterStatementsModule_Companion_ProvideBuyNowPayLaterStatementsFlagFactory(flagProvider);
  }

  /**
   * Static so callers can reach the companion without a factory object. checkNotNullFromProvides
   * throws if the companion returns null, so no null flag is ever injected.
   */
  public static BuyNowPayLaterStatementsFlag provideBuyNowPayLaterStatementsFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterStatementsModule.Companion.provideBuyNowPayLaterStatementsFlag(flag));
  }
}
