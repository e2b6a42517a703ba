/*
 * Wraps a Flag<Boolean> into a ZPOCheckpointScreenAnimationFlag through
 * ZPOCheckpointScreenAnimationModule.Companion.provideZPOCheckpointScreenAnimationFlag. The flag
 * comes from the held provider, whose element type matches what the sibling ProvideConstantFlag
 * factory supplies.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag;

public final class ZPOCheckpointScreenAnimationModule_Companion_ProvideZPOCheckpointScreenAnimationFlagFactory implements Factory<ZPOCheckpointScreenAnimationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ZPOCheckpointScreenAnimationModule_Companion_ProvideZPOCheckpointScreenAnimationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZPOCheckpointScreenAnimationFlag get() {
    // The flag is looked up on each call, so repeated get() calls ask the module each time.
    return provideZPOCheckpointScreenAnimationFlag(flagProvider.get());
  }

  public static ZPOCheckpointScreenAnimationModule_Companion_ProvideZPOCheckpointScreenAnimationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZPOCheckpointScreenAnimationModule_Companion_ProvideZPOCheckpointScreenAnimationFlagFactory(flagProvider);
  }

  public static ZPOCheckpointScreenAnimationFlag provideZPOCheckpointScreenAnimationFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZPOCheckpointScreenAnimationModule.Companion.provideZPOCheckpointScreenAnimationFlag(flag));
  }
}
