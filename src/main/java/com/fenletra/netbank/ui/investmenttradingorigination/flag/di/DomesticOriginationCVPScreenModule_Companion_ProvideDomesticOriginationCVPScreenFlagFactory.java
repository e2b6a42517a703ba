/*
 * Dagger factory that turns a Flag<Boolean> into a DomesticOriginationCVPScreenFlag by calling the
 * module companion. Which Flag<Boolean> arrives depends on how the graph binds flagProvider. The
 * same companion also exposes provideConstantFlag as a Flag<Boolean> source.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.DomesticOriginationCVPScreenFlag;

public final class DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory implements Factory<DomesticOriginationCVPScreenFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DomesticOriginationCVPScreenFlag get() {
    // Each get re-reads flagProvider, so this factory keeps no result between calls.
    return provideDomesticOriginationCVPScreenFlag(flagProvider.get());
  }

  public static DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory(flagProvider);
  }

  public static DomesticOriginationCVPScreenFlag provideDomesticOriginationCVPScreenFlag(
      Flag<Boolean> flag) {
    // A null wrapper from the companion fails here with a NullPointerException rather than
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(DomesticOriginationCVPScreenModule.Companion.provideDomesticOriginationCVPScreenFlag(flag));
  }
}
