/*
 * Builds a BusinessProfileRemoveAccountLogicFlag by taking a Flag<Boolean> from flagProvider and
 * passing it to the module companion's provider method. Each get() call resolves the provider and
 * delegates to the static method, so the factory caches nothing. Whether repeated calls yield the
 * same flag depends on the provider that was supplied.
 */
package com.fenletra.profileswitching.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag;

public final class BusinessProfileRemoveAccountLogicModule_Companion_ProvideBusinessProfileRemoveAccountLogicFlagFactory implements Factory<BusinessProfileRemoveAccountLogicFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessProfileRemoveAccountLogicModule_Companion_ProvideBusinessProfileRemoveAccountLogicFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessProfileRemoveAccountLogicFlag get() {
    return provideBusinessProfileRemoveAccountLogicFlag(flagProvider.get());
  }

  public static BusinessProfileRemoveAccountLogicModule_Companion_ProvideBusinessProfileRemoveAccountLogicFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessProfileRemoveAccountLogicModule_Companion_ProvideBusinessProfileRemoveAccountLogicFlagFactory(flagProvider);
  }

  public static BusinessProfileRemoveAccountLogicFlag provideBusinessProfileRemoveAccountLogicFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws when the companion returns null, so a null flag never
    // reaches the injected class.
    return Preconditions.checkNotNullFromProvides(BusinessProfileRemoveAccountLogicModule.Companion.provideBusinessProfileRemoveAccountLogicFlag(flag));
  }
}
