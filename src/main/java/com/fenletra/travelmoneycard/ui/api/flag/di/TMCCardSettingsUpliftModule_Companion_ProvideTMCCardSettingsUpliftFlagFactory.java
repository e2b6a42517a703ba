/*
 * Wraps a Flag<Boolean> from the injected provider into a TMCCardSettingsUpliftFlag via
 * TMCCardSettingsUpliftModule.Companion.provideTMCCardSettingsUpliftFlag. get() reads the provider
 * and delegates to the static method. That method turns a null module result into a
 * NullPointerException.
 */
package com.fenletra.travelmoneycard.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag;

public final class TMCCardSettingsUpliftModule_Companion_ProvideTMCCardSettingsUpliftFlagFactory implements Factory<TMCCardSettingsUpliftFlag> {
  /**
   * Holds only the source of the boolean flag. The module decides how that flag becomes the
   * settings flag type.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public TMCCardSettingsUpliftModule_Companion_ProvideTMCCardSettingsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TMCCardSettingsUpliftFlag get() {
    return provideTMCCardSettingsUpliftFlag(flagProvider.get());
  }

  public static TMCCardSettingsUpliftModule_Companion_ProvideTMCCardSettingsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TMCCardSettingsUpliftModule_Companion_ProvideTMCCardSettingsUpliftFlagFactory(flagProvider);
  }

  /**
   * Usable without a provider by code that already has the Flag. get() calls it too, so the null
   * check applies to both routes.
   */
  public static TMCCardSettingsUpliftFlag provideTMCCardSettingsUpliftFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(TMCCardSettingsUpliftModule.Companion.provideTMCCardSettingsUpliftFlag(flag));
  }
}
