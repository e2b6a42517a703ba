/*
 * Supplies a CreditCardsStatementsUpliftFlag to Dagger. On each get() call it takes a Boolean Flag
 * from the stored provider and passes it to the module companion's
 * provideCreditCardsStatementsUpliftFlag method.
 */
package com.fenletra.managecreditcard.statements.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.managecreditcard.statements.ui.flag.CreditCardsStatementsUpliftFlag;

public final class CreditCardsStatementsUpliftModule_Companion_ProvideCreditCardsStatementsUpliftFlagFactory implements Factory<CreditCardsStatementsUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CreditCardsStatementsUpliftModule_Companion_ProvideCreditCardsStatementsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardsStatementsUpliftFlag get() {
    return provideCreditCardsStatementsUpliftFlag(flagProvider.get());
  }

  public static CreditCardsStatementsUpliftModule_Companion_ProvideCreditCardsStatementsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CreditCardsStatementsUpliftModule_Companion_ProvideCreditCardsStatementsUpliftFlagFactory(flagProvider);
  }

  public static CreditCardsStatementsUpliftFlag provideCreditCardsStatementsUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // A missing flag therefore fails here, when it is injected, rather than later at its first
    // use.
    return Preconditions.checkNotNullFromProvides(CreditCardsStatementsUpliftModule.Companion.provideCreditCardsStatementsUpliftFlag(flag));
  }
}
