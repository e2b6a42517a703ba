/*
 * Supplies the BusinessProfileSettingsUpdateFlag binding. A Boolean Flag from the provider is
 * passed to the settings update module's companion method, and that method's result is returned.
 * The null check makes a missing result fail at the point of lookup instead of later in the
 * caller. No instance is kept, so every get call asks the provider again.
 */
package com.fenletra.profileswitching.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.profileswitching.business.api.flag.BusinessProfileSettingsUpdateFlag;

public final class BusinessProfileSettingsUpdateModule_Companion_ProvideBusinessProfileSettingsUpdateFlagFactory implements Factory<BusinessProfileSettingsUpdateFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessProfileSettingsUpdateModule_Companion_ProvideBusinessProfileSettingsUpdateFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessProfileSettingsUpdateFlag get() {
    return provideBusinessProfileSettingsUpdateFlag(flagProvider.get());
  }

  public static BusinessProfileSettingsUpdateModule_Companion_ProvideBusinessProfileSettingsUpdateFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessProfileSettingsUpdateModule_Companion_ProvideBusinessProfileSettingsUpdateFlagFactory(flagProvider);
  }

  public static BusinessProfileSettingsUpdateFlag provideBusinessProfileSettingsUpdateFlag(
      Flag<Boolean> flag) {
    // Calls the module's method through its Companion object, the same pattern as the other flag
    // factories in this package.
    return Preconditions.checkNotNull(BusinessProfileSettingsUpdateModule.Companion.provideBusinessProfileSettingsUpdateFlag(flag));
  }
}
