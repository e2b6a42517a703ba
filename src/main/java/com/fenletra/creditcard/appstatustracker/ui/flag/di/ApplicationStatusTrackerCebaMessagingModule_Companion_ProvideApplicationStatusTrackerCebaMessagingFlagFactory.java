/*
 * Turns a Flag<Boolean> into the ApplicationStatusTrackerCebaMessagingFlag type by calling the
 * module's Kotlin companion object, ApplicationStatusTrackerCebaMessagingModule.Companion. Because
 * the companion needs no module instance, this factory stores only the flag provider; each get()
 * asks it for a flag and passes it on.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerCebaMessagingFlag;

public final class ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory implements Factory<ApplicationStatusTrackerCebaMessagingFlag> {
  /**
   * Source of the Boolean flag to wrap; asked once per get().
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ApplicationStatusTrackerCebaMessagingFlag get() {
    return provideApplicationStatusTrackerCebaMessagingFlag(flagProvider.get());
  }

  public static ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory(flagProvider);
  }

  public static ApplicationStatusTrackerCebaMessagingFlag provideApplicationStatusTrackerCebaMessagingFlag(
      Flag<Boolean> flag) {
    // The companion method's result is checked for null here; a null makes this throw
    // NullPointerException instead of handing null to injected code.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerCebaMessagingModule.Companion.provideApplicationStatusTrackerCebaMessagingFlag(flag));
  }
}
