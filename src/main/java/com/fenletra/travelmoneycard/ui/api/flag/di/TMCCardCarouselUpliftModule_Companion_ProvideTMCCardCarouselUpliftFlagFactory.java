/*
 * Turns a Flag<Boolean> from the injected provider into a TMCCardCarouselUpliftFlag through
 * TMCCardCarouselUpliftModule.Companion.provideTMCCardCarouselUpliftFlag. get() fetches the flag
 * and then delegates to the static method. That method throws NullPointerException when the module
 * returns null.
 */
package com.fenletra.travelmoneycard.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardCarouselUpliftFlag;

public final class TMCCardCarouselUpliftModule_Companion_ProvideTMCCardCarouselUpliftFlagFactory implements Factory<TMCCardCarouselUpliftFlag> {
  /**
   * The Flag<Boolean> supplied here is whatever the caller of create() wires in. This class only
   * forwards it.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public TMCCardCarouselUpliftModule_Companion_ProvideTMCCardCarouselUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TMCCardCarouselUpliftFlag get() {
    return provideTMCCardCarouselUpliftFlag(flagProvider.get());
  }

  public static TMCCardCarouselUpliftModule_Companion_ProvideTMCCardCarouselUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TMCCardCarouselUpliftModule_Companion_ProvideTMCCardCarouselUpliftFlagFactory(flagProvider);
  }

  /**
   * Code that already holds a Flag can call this without a provider. get() routes through here, so
   * both paths share the same null check.
   */
  public static TMCCardCarouselUpliftFlag provideTMCCardCarouselUpliftFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(TMCCardCarouselUpliftModule.Companion.provideTMCCardCarouselUpliftFlag(flag));
  }
}
