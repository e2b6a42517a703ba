/*
 * Supplies AdditionalTapLoggingFlag by passing the Flag<Boolean> from its provider to the module
 * companion's provideAdditionalTapLoggingFlag. The same module's legacy-flag factory in this
 * package produces a Flag<Boolean>.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag;
import com.fenletra.core.flag.Flag;

public final class AdditionalTapLoggingModule_Companion_ProvideAdditionalTapLoggingFlagFactory implements Factory<AdditionalTapLoggingFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AdditionalTapLoggingModule_Companion_ProvideAdditionalTapLoggingFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AdditionalTapLoggingFlag get() {
    // The provider is asked again on every get(), and this factory stores no flag between calls.
    return provideAdditionalTapLoggingFlag(flagProvider.get());
  }

  public static AdditionalTapLoggingModule_Companion_ProvideAdditionalTapLoggingFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AdditionalTapLoggingModule_Companion_ProvideAdditionalTapLoggingFlagFactory(flagProvider);
  }

  public static AdditionalTapLoggingFlag provideAdditionalTapLoggingFlag(Flag<Boolean> flag) {
    // A null return from the companion raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AdditionalTapLoggingModule.Companion.provideAdditionalTapLoggingFlag(flag));
  }
}
