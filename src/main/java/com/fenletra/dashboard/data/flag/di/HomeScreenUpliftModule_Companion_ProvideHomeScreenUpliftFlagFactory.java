/*
 * Turns a Flag<Boolean> from the graph into a HomeScreenUpliftFlag by delegating to
 * HomeScreenUpliftModule's companion provider method. get() fetches the flag from its provider on
 * every call, and create only stores that provider.
 */
package com.fenletra.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.dashboard.data.flag.HomeScreenUpliftFlag;

public final class HomeScreenUpliftModule_Companion_ProvideHomeScreenUpliftFlagFactory implements Factory<HomeScreenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeScreenUpliftModule_Companion_ProvideHomeScreenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeScreenUpliftFlag get() {
    return provideHomeScreenUpliftFlag(flagProvider.get());
  }

  public static HomeScreenUpliftModule_Companion_ProvideHomeScreenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeScreenUpliftModule_Companion_ProvideHomeScreenUpliftFlagFactory(flagProvider);
  }

  public static HomeScreenUpliftFlag provideHomeScreenUpliftFlag(Flag<Boolean> flag) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(HomeScreenUpliftModule.Companion.provideHomeScreenUpliftFlag(flag));
  }
}
