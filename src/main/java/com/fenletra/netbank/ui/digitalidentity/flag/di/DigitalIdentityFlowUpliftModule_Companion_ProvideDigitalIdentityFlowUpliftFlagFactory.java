/*
 * Supplies a DigitalIdentityFlowUpliftFlag to Dagger by pulling a Flag<Boolean> from its provider
 * on each get() and passing it to the module companion's provide method. The static provide method
 * can also be called directly, and it rejects a null result from the companion through
 * Preconditions.checkNotNull.
 */
package com.fenletra.netbank.ui.digitalidentity.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.digitalidentity.flag.DigitalIdentityFlowUpliftFlag;

public final class DigitalIdentityFlowUpliftModule_Companion_ProvideDigitalIdentityFlowUpliftFlagFactory implements Factory<DigitalIdentityFlowUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DigitalIdentityFlowUpliftModule_Companion_ProvideDigitalIdentityFlowUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DigitalIdentityFlowUpliftFlag get() {
    // Asks flagProvider for a value on every call, so this factory caches no flag instance itself.
    return provideDigitalIdentityFlowUpliftFlag(flagProvider.get());
  }

  public static DigitalIdentityFlowUpliftModule_Companion_ProvideDigitalIdentityFlowUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DigitalIdentityFlowUpliftModule_Companion_ProvideDigitalIdentityFlowUpliftFlagFactory(flagProvider);
  }

  public static DigitalIdentityFlowUpliftFlag provideDigitalIdentityFlowUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(DigitalIdentityFlowUpliftModule.Companion.provideDigitalIdentityFlowUpliftFlag(flag));
  }
}
