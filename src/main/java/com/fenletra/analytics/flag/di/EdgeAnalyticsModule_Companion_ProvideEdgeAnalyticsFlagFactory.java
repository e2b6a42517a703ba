/*
 * Dagger factory that builds an EdgeAnalyticsFlag by taking a boolean Flag from its provider and
 * passing it to the module companion's provider method.
 */
package com.fenletra.analytics.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.analytics.flag.EdgeAnalyticsFlag;
import com.fenletra.core.flag.Flag;

public final class EdgeAnalyticsModule_Companion_ProvideEdgeAnalyticsFlagFactory implements Factory<EdgeAnalyticsFlag> {
  private final Provider<Flag< Boolean>> flagProvider;

  @Override
  public EdgeAnalyticsFlag get() {
    // The provider is queried on every get(), and this factory keeps no result, so each call asks
    // the module method again.
    return provideEdgeAnalyticsFlag(flagProvider.get());
  }

  public EdgeAnalyticsModule_Companion_ProvideEdgeAnalyticsFlagFactory(
      Provider<Flag< Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static EdgeAnalyticsModule_Companion_ProvideEdgeAnalyticsFlagFactory create(
      Provider<Flag< Boolean>> flagProvider) {
    return new EdgeAnalyticsModule_Companion_ProvideEdgeAnalyticsFlagFactory(flagProvider);
  }

  public static EdgeAnalyticsFlag provideEdgeAnalyticsFlag(Flag< Boolean> flag) {
    // checkNotNull throws if the module method returns null, so callers never receive a null
    // EdgeAnalyticsFlag.
    return Preconditions.checkNotNull(EdgeAnalyticsModule.Companion.provideEdgeAnalyticsFlag(flag));
  }
}
