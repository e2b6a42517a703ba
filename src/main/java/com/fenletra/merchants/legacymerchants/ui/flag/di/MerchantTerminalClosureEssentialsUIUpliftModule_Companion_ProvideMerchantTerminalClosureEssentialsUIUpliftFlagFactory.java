/*
 * Wraps a Boolean flag in the MerchantTerminalClosureEssentialsUIUpliftFlag type through the
 * module companion's provideMerchantTerminalClosureEssentialsUIUpliftFlag. The flag comes from the
 * stored provider, which is resolved inside get each time a wrapped flag is requested.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTerminalClosureEssentialsUIUpliftFlag;

public final class MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideMerchantTerminalClosureEssentialsUIUpliftFlagFactory implements Factory<MerchantTerminalClosureEssentialsUIUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MerchantTerminalClosureEssentialsUIUpliftFlag get() {
    // Whatever Flag<Boolean> the graph binds for this module, for example the result of
    // provideConstantFlag, is fetched here and wrapped again on each call.
    return provideMerchantTerminalClosureEssentialsUIUpliftFlag(flagProvider.get());
  }

  public MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideMerchantTerminalClosureEssentialsUIUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideMerchantTerminalClosureEssentialsUIUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideMerchantTerminalClosureEssentialsUIUpliftFlagFactory(flagProvider);
  }

  public static MerchantTerminalClosureEssentialsUIUpliftFlag provideMerchantTerminalClosureEssentialsUIUpliftFlag(
      Flag<Boolean> flag) {
    // If the companion returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(MerchantTerminalClosureEssentialsUIUpliftModule.Companion.provideMerchantTerminalClosureEssentialsUIUpliftFlag(flag));
  }
}
