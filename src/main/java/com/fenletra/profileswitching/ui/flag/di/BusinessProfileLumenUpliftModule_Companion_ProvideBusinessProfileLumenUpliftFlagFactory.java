/*
 * Builds a BusinessProfileLumenUpliftFlag by taking a Flag<Boolean> from flagProvider and handing
 * it to the module companion's provider method. get() resolves the provider again on every call
 * and delegates to the static method. Code that already holds a Flag<Boolean> can call that static
 * method directly, without a factory instance.
 */
package com.fenletra.profileswitching.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag;

public final class BusinessProfileLumenUpliftModule_Companion_ProvideBusinessProfileLumenUpliftFlagFactory implements Factory<BusinessProfileLumenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessProfileLumenUpliftModule_Companion_ProvideBusinessProfileLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessProfileLumenUpliftFlag get() {
    return provideBusinessProfileLumenUpliftFlag(flagProvider.get());
  }

  public static BusinessProfileLumenUpliftModule_Companion_ProvideBusinessProfileLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessProfileLumenUpliftModule_Companion_ProvideBusinessProfileLumenUpliftFlagFactory(flagProvider);
  }

  public static BusinessProfileLumenUpliftFlag provideBusinessProfileLumenUpliftFlag(
      Flag<Boolean> flag) {
    // A null result from the companion method makes checkNotNullFromProvides throw, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(BusinessProfileLumenUpliftModule.Companion.provideBusinessProfileLumenUpliftFlag(flag));
  }
}
