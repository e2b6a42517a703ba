/*
 * Wraps a Flag<Boolean> as a ClickToPayEditEmailFlag. Each get() fetches the flag from the stored
 * provider and runs it through the static provideClickToPayEditEmailFlag. That method defers to
 * ClickToPayEditEmailModule's companion and null-checks what comes back. The static method can
 * also be called directly when a flag is already at hand.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditEmailFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory implements Factory<ClickToPayEditEmailFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory(flagProvider);
  }

  public static ClickToPayEditEmailFlag provideClickToPayEditEmailFlag(Flag<Boolean> flag) {
    // Fails with a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(ClickToPayEditEmailModule.Companion.provideClickToPayEditEmailFlag(flag));
  }

  @Override
  public ClickToPayEditEmailFlag get() {
    return provideClickToPayEditEmailFlag(flagProvider.get());
  }
}
