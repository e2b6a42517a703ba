/*
 * Builds ProfileFeedbackFlag instances for Dagger, passing each one the DataStorage taken from the
 * held provider at the moment get() is called.
 */
package com.fenletra.profile.ui.legacy.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class ProfileFeedbackFlag_Factory implements Factory<ProfileFeedbackFlag> {
  private final Provider<DataStorage> appPreferenceProvider;

  public ProfileFeedbackFlag_Factory(Provider<DataStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public ProfileFeedbackFlag get() {
    return newInstance(appPreferenceProvider.get());
  }

  public static ProfileFeedbackFlag_Factory create(Provider<DataStorage> appPreferenceProvider) {
    return new ProfileFeedbackFlag_Factory(appPreferenceProvider);
  }

  /**
   * Static path for callers that already hold a DataStorage; get() routes through it, so both
   * paths build the flag the same way.
   */
  public static ProfileFeedbackFlag newInstance(DataStorage appPreference) {
    return new ProfileFeedbackFlag(appPreference);
  }
}
