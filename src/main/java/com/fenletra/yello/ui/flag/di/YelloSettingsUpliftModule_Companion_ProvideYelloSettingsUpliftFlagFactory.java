/*
 * Turns a Flag<Boolean> into a YelloSettingsUpliftFlag. get fetches the flag from the stored
 * provider and forwards it to the module Companion's provideYelloSettingsUpliftFlag. Dagger's
 * non-null check rejects a null result with a NullPointerException.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.ui.flag.YelloSettingsUpliftFlag;

public final class YelloSettingsUpliftModule_Companion_ProvideYelloSettingsUpliftFlagFactory implements Factory<YelloSettingsUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloSettingsUpliftModule_Companion_ProvideYelloSettingsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloSettingsUpliftFlag get() {
    // No caching: every call queries the flag provider and the module method again.
    return provideYelloSettingsUpliftFlag(flagProvider.get());
  }

  public static YelloSettingsUpliftModule_Companion_ProvideYelloSettingsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloSettingsUpliftModule_Companion_ProvideYelloSettingsUpliftFlagFactory(flagProvider);
  }

  public static YelloSettingsUpliftFlag provideYelloSettingsUpliftFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(YelloSettingsUpliftModule.Companion.provideYelloSettingsUpliftFlag(flag));
  }
}
