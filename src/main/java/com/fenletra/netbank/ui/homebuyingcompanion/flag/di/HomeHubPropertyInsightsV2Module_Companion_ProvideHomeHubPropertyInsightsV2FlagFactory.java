/*
 * Hands Dagger a HomeHubPropertyInsightsV2Flag. get() resolves a Boolean Flag through flagProvider
 * and passes it to the module companion's provideHomeHubPropertyInsightsV2Flag. The static provide
 * method keeps the same null check for callers that bypass the provider.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag;

public final class HomeHubPropertyInsightsV2Module_Companion_ProvideHomeHubPropertyInsightsV2FlagFactory implements Factory<HomeHubPropertyInsightsV2Flag> {
  /**
   * Resolved anew on each get(). Any reuse of one Flag instance across calls depends on how this
   * provider was bound, not on this class.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubPropertyInsightsV2Module_Companion_ProvideHomeHubPropertyInsightsV2FlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubPropertyInsightsV2Flag get() {
    return provideHomeHubPropertyInsightsV2Flag(flagProvider.get());
  }

  public static HomeHubPropertyInsightsV2Module_Companion_ProvideHomeHubPropertyInsightsV2FlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubPropertyInsightsV2Module_Companion_ProvideHomeHubPropertyInsightsV2FlagFactory(flagProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null, so a missing flag shows up at
   * injection time.
   */
  public static HomeHubPropertyInsightsV2Flag provideHomeHubPropertyInsightsV2Flag(Flag<Boolean> flag) {
    return Preconditions.checkNotNull(HomeHubPropertyInsightsV2Module.Companion.provideHomeHubPropertyInsightsV2Flag(flag));
  }
}
