/*
 * Turns a Boolean Flag into a ScreenShareProtectionControlFlag through the module companion's
 * provideScreenShareProtectionControlFlag. The Flag comes from a provider that is resolved on
 * every get call.
 */
package com.fenletra.screenshareprotect.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag;

public final class ScreenShareProtectionControlModule_Companion_ProvideScreenShareProtectionControlFlagFactory implements Factory<ScreenShareProtectionControlFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ScreenShareProtectionControlModule_Companion_ProvideScreenShareProtectionControlFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ScreenShareProtectionControlFlag get() {
    // Resolves the Flag anew on each call, so the result reflects whatever that provider returns
    // at the time.
    return provideScreenShareProtectionControlFlag(flagProvider.get());
  }

  public static ScreenShareProtectionControlModule_Companion_ProvideScreenShareProtectionControlFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ScreenShareProtectionControlModule_Companion_ProvideScreenShareProtectionControlFlagFactory(flagProvider);
  }

  /**
   * A null return from the companion method is rejected by checkNotNull with a
   * NullPointerException rather than passed on.
   */
  public static ScreenShareProtectionControlFlag provideScreenShareProtectionControlFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(ScreenShareProtectionControlModule.Companion.provideScreenShareProtectionControlFlag(flag));
  }
}
