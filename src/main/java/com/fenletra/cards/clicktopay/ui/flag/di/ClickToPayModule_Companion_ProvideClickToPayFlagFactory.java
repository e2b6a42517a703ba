/*
 * Builds a ClickToPayFlag from a Flag<Boolean>. Each get() draws the flag from the stored provider
 * and passes it through provideClickToPayFlag, which asks ClickToPayModule's companion and
 * null-checks the answer. The input type matches what the sibling ClickToPayModule legacy flag
 * factory returns.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayModule_Companion_ProvideClickToPayFlagFactory implements Factory<ClickToPayFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayModule_Companion_ProvideClickToPayFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayModule_Companion_ProvideClickToPayFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayModule_Companion_ProvideClickToPayFlagFactory(flagProvider);
  }

  public static ClickToPayFlag provideClickToPayFlag(Flag<Boolean> flag) {
    // Throws a NullPointerException if the companion yields null.
    return Preconditions.checkNotNullFromProvides(ClickToPayModule.Companion.provideClickToPayFlag(flag));
  }

  @Override
  public ClickToPayFlag get() {
    return provideClickToPayFlag(flagProvider.get());
  }
}
