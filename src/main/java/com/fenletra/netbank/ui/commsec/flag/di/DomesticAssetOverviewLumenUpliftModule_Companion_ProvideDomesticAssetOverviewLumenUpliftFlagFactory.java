/*
 * Produces a DomesticAssetOverviewLumenUpliftFlag by feeding a Flag<Boolean> from the injected
 * provider into the module companion's provide method. Each get() asks the provider for a flag and
 * then calls the static provide method, which rejects a null result. The static method can also be
 * called directly, with no factory instance.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag;

public final class DomesticAssetOverviewLumenUpliftModule_Companion_ProvideDomesticAssetOverviewLumenUpliftFlagFactory implements Factory<DomesticAssetOverviewLumenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public DomesticAssetOverviewLumenUpliftFlag get() {
    // The provider is asked again on every get() and nothing is cached here, so whether instances
    // are shared depends on the provider's scope.
    return provideDomesticAssetOverviewLumenUpliftFlag(flagProvider.get());
  }

  public DomesticAssetOverviewLumenUpliftModule_Companion_ProvideDomesticAssetOverviewLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  /**
   * Static construction path; each call builds a new factory around the given provider.
   */
  public static DomesticAssetOverviewLumenUpliftModule_Companion_ProvideDomesticAssetOverviewLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DomesticAssetOverviewLumenUpliftModule_Companion_ProvideDomesticAssetOverviewLumenUpliftFlagFactory(flagProvider);
  }

  public static DomesticAssetOverviewLumenUpliftFlag provideDomesticAssetOverviewLumenUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(DomesticAssetOverviewLumenUpliftModule.Companion.provideDomesticAssetOverviewLumenUpliftFlag(flag));
  }
}
