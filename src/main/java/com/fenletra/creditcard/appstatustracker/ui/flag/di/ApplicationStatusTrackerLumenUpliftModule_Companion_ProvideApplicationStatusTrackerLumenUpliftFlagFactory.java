/*
 * Turns a Flag<Boolean> into the ApplicationStatusTrackerLumenUpliftFlag type through
 * ApplicationStatusTrackerLumenUpliftModule.Companion. No module instance is needed, so only the
 * flag provider is stored. Each get() asks it for a flag and passes that to the companion method.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerLumenUpliftFlag;

public final class ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory implements Factory<ApplicationStatusTrackerLumenUpliftFlag> {
  /**
   * Asked once per get() call for the Boolean flag to wrap.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ApplicationStatusTrackerLumenUpliftFlag get() {
    return provideApplicationStatusTrackerLumenUpliftFlag(flagProvider.get());
  }

  public static ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory(flagProvider);
  }

  public static ApplicationStatusTrackerLumenUpliftFlag provideApplicationStatusTrackerLumenUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
    // null flag fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerLumenUpliftModule.Companion.provideApplicationStatusTrackerLumenUpliftFlag(flag));
  }
}
