/*
 * Dagger factory that turns a Flag<Boolean> into a ClickToCallTextUpdateFlag. get resolves the
 * flag from its provider and passes it to provideClickToCallTextUpdateFlag. That method delegates
 * to the module companion and wraps the result with Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.contactus.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory implements Factory<ClickToCallTextUpdateFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ClickToCallTextUpdateFlag get() {
    return provideClickToCallTextUpdateFlag(flagProvider.get());
  }

  public static ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory(flagProvider);
  }

  public static ClickToCallTextUpdateFlag provideClickToCallTextUpdateFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws when the companion method returns null, so get either
    // returns a non-null flag or fails at injection time.
    return Preconditions.checkNotNullFromProvides(ClickToCallTextUpdateModule.Companion.provideClickToCallTextUpdateFlag(flag));
  }
}
