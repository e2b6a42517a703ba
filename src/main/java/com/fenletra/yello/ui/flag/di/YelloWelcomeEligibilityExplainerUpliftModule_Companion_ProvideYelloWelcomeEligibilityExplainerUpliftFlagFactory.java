/*
 * Turns a Flag<Boolean> into a YelloWelcomeEligibilityExplainerUpliftFlag. get takes the flag from
 * the stored provider and forwards it to the module Companion's
 * provideYelloWelcomeEligibilityExplainerUpliftFlag. A null return is rejected by Dagger's
 * provides check.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.ui.flag.YelloWelcomeEligibilityExplainerUpliftFlag;

public final class YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideYelloWelcomeEligibilityExplainerUpliftFlagFactory implements Factory<YelloWelcomeEligibilityExplainerUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideYelloWelcomeEligibilityExplainerUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloWelcomeEligibilityExplainerUpliftFlag get() {
    // The flag provider is queried on every call, so each get may wrap a different flag object if
    // the provider returns new ones.
    return provideYelloWelcomeEligibilityExplainerUpliftFlag(flagProvider.get());
  }

  public static YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideYelloWelcomeEligibilityExplainerUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideYelloWelcomeEligibilityExplainerUpliftFlagFactory(flagProvider);
  }

  /**
   * The flag goes to the module unchanged, and the module's result is returned only if it is
   * non-null; otherwise a NullPointerException is thrown.
   */
  public static YelloWelcomeEligibilityExplainerUpliftFlag provideYelloWelcomeEligibilityExplainerUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(YelloWelcomeEligibilityExplainerUpliftModule.Companion.provideYelloWelcomeEligibilityExplainerUpliftFlag(flag));
  }
}
