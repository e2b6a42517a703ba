/*
 * Turns a Flag<Boolean> into a ClickToPayDHPMigrationFlag for Dagger through
 * ClickToPayDHPMigrationModule.Companion. The stored provider is read on each get(), and its flag
 * is passed to the static provideClickToPayDHPMigrationFlag.
 */
package com.fenletra.cards.clicktopay.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.flag.ClickToPayDHPMigrationFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayDHPMigrationModule_Companion_ProvideClickToPayDHPMigrationFlagFactory implements Factory<ClickToPayDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayDHPMigrationModule_Companion_ProvideClickToPayDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ClickToPayDHPMigrationFlag get() {
    return provideClickToPayDHPMigrationFlag(flagProvider.get());
  }

  public static ClickToPayDHPMigrationModule_Companion_ProvideClickToPayDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayDHPMigrationModule_Companion_ProvideClickToPayDHPMigrationFlagFactory(flagProvider);
  }

  public static ClickToPayDHPMigrationFlag provideClickToPayDHPMigrationFlag(Flag<Boolean> flag) {
    // The Companion method is static, so no module instance is stored, and a null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClickToPayDHPMigrationModule.Companion.provideClickToPayDHPMigrationFlag(flag));
  }
}
