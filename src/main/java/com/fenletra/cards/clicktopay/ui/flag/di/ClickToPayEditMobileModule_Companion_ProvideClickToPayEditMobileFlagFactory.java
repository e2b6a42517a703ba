/*
 * Adapts a Flag<Boolean> into a ClickToPayEditMobileFlag. The get() path reads the flag from
 * flagProvider, then provideClickToPayEditMobileFlag forwards it to
 * ClickToPayEditMobileModule.Companion and rejects a null answer. No result is cached, so every
 * get() repeats both the provider lookup and the companion call.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditMobileFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayEditMobileModule_Companion_ProvideClickToPayEditMobileFlagFactory implements Factory<ClickToPayEditMobileFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayEditMobileModule_Companion_ProvideClickToPayEditMobileFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayEditMobileModule_Companion_ProvideClickToPayEditMobileFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayEditMobileModule_Companion_ProvideClickToPayEditMobileFlagFactory(flagProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return into a NullPointerException, which keeps null out
   * of anything that injects this flag.
   */
  public static ClickToPayEditMobileFlag provideClickToPayEditMobileFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(ClickToPayEditMobileModule.Companion.provideClickToPayEditMobileFlag(flag));
  }

  @Override
  public ClickToPayEditMobileFlag get() {
    return provideClickToPayEditMobileFlag(flagProvider.get());
  }
}
