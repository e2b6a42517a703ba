/*
 * Supplies a DebitCardUpgradeDowngradeFlag to a Dagger graph by taking a Flag<Boolean> from its
 * provider and passing it to the companion's static provide method. That input has the same type
 * that the constant flag factory in this package produces.
 */
package com.fenletra.cards.cardsettings.businessapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag;
import com.fenletra.core.flag.Flag;

public final class DebitCardUpgradeDowngradeModule_Companion_ProvideDebitCardUpgradeDowngradeFlagFactory implements Factory<DebitCardUpgradeDowngradeFlag> {
  /**
   * Source of the Boolean flag the companion turns into the typed DebitCardUpgradeDowngradeFlag.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public DebitCardUpgradeDowngradeModule_Companion_ProvideDebitCardUpgradeDowngradeFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DebitCardUpgradeDowngradeFlag get() {
    // The Boolean flag is fetched and the companion invoked again on every call; nothing is cached
    // here.
    return provideDebitCardUpgradeDowngradeFlag(flagProvider.get());
  }

  public static DebitCardUpgradeDowngradeModule_Companion_ProvideDebitCardUpgradeDowngradeFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DebitCardUpgradeDowngradeModule_Companion_ProvideDebitCardUpgradeDowngradeFlagFactory(flagProvider);
  }

  public static DebitCardUpgradeDowngradeFlag provideDebitCardUpgradeDowngradeFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so no
    // caller ever receives a null typed flag.
    return Preconditions.checkNotNullFromProvides(DebitCardUpgradeDowngradeModule.Companion.provideDebitCardUpgradeDowngradeFlag(flag));
  }
}
