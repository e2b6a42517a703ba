/*
 * Wraps a provided Flag<Boolean> in a TravelHubHomePageUpliftFlag. get() takes the flag from its
 * provider and passes it to the static provideTravelHubHomePageUpliftFlag(), which delegates to
 * the module companion. When the providers are wired this way, the chain runs from switch key to
 * legacy flag to this uplift flag.
 */
package com.fenletra.travelhubhome.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag;

/**
 * Provide [TravelHubHomePageUpliftFlag] dependency backed by [Flag] ([TravelHubHomePageUpliftModule.provideLegacyFlag]).
 */
public final class TravelHubHomePageUpliftModule_Companion_ProvideTravelHubHomePageUpliftFlagFactory implements Factory<TravelHubHomePageUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public TravelHubHomePageUpliftModule_Companion_ProvideTravelHubHomePageUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TravelHubHomePageUpliftFlag get() {
    return provideTravelHubHomePageUpliftFlag(flagProvider.get());
  }

  public static TravelHubHomePageUpliftModule_Companion_ProvideTravelHubHomePageUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TravelHubHomePageUpliftModule_Companion_ProvideTravelHubHomePageUpliftFlagFactory(flagProvider);
  }

  public static TravelHubHomePageUpliftFlag provideTravelHubHomePageUpliftFlag(Flag<Boolean> flag) {
    // A null return from the module raises a NullPointerException here rather than reaching code
    // that injects the uplift flag.
    return Preconditions.checkNotNullFromProvides(TravelHubHomePageUpliftModule.Companion.provideTravelHubHomePageUpliftFlag(flag));
  }
}
