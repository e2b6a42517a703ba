/*
 * Turns a Flag<Boolean> into a TravelHubHomeContentV2Flag by passing it to the module's
 * companion-object method. The Flag<Boolean> it consumes is the same type that the legacy-flag
 * factory in this package produces. The flag provider is the only state this factory holds.
 */
package com.fenletra.travelhubhome.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.travelhubhome.business.flag.TravelHubHomeContentV2Flag;

public final class TravelHubHomeContentV2Module_Companion_ProvideTravelHubHomeContentV2FlagFactory implements Factory<TravelHubHomeContentV2Flag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public TravelHubHomeContentV2Flag get() {
    // The flag provider is resolved anew on each call before the result reaches the companion
    // method.
    return provideTravelHubHomeContentV2Flag(flagProvider.get());
  }

  public TravelHubHomeContentV2Module_Companion_ProvideTravelHubHomeContentV2FlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static TravelHubHomeContentV2Module_Companion_ProvideTravelHubHomeContentV2FlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TravelHubHomeContentV2Module_Companion_ProvideTravelHubHomeContentV2FlagFactory(flagProvider);
  }

  public static TravelHubHomeContentV2Flag provideTravelHubHomeContentV2Flag(Flag<Boolean> flag) {
    // A null result from the companion method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TravelHubHomeContentV2Module.Companion.provideTravelHubHomeContentV2Flag(flag));
  }
}
