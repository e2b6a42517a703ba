/*
 * Wraps
 * ApplicationStatusTrackerApplicationSSOModule.Companion.provideApplicationStatusTrackerApplicationSSOFlag
 * as a Dagger Factory for ApplicationStatusTrackerApplicationSSOFlag. No module instance is stored
 * because the method lives on the companion object and is reached statically. get() only resolves
 * the Flag<Boolean> dependency and forwards it.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.myapplications.ui.flag.ApplicationStatusTrackerApplicationSSOFlag;

public final class ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideApplicationStatusTrackerApplicationSSOFlagFactory implements Factory<ApplicationStatusTrackerApplicationSSOFlag> {
  /**
   * Resolved on each get(), so whatever scope the Flag<Boolean> binding has decides whether the
   * same flag object is reused.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideApplicationStatusTrackerApplicationSSOFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ApplicationStatusTrackerApplicationSSOFlag get() {
    return provideApplicationStatusTrackerApplicationSSOFlag(flagProvider.get());
  }

  public static ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideApplicationStatusTrackerApplicationSSOFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideApplicationStatusTrackerApplicationSSOFlagFactory(flagProvider);
  }

  public static ApplicationStatusTrackerApplicationSSOFlag provideApplicationStatusTrackerApplicationSSOFlag(
      Flag<Boolean> flag) {
    // The companion method receives the Flag<Boolean>. A null result makes
    // checkNotNullFromProvides throw NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerApplicationSSOModule.Companion.provideApplicationStatusTrackerApplicationSSOFlag(flag));
  }
}
