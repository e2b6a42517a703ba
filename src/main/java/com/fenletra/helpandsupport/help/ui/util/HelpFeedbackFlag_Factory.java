/*
 * Dagger factory for HelpFeedbackFlag. get takes a DataStorage from the provider and passes it to
 * newInstance, which calls the constructor. create only wraps the provider.
 */
package com.fenletra.helpandsupport.help.ui.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class HelpFeedbackFlag_Factory implements Factory<HelpFeedbackFlag> {
  private final Provider<DataStorage> appPreferenceProvider;

  public HelpFeedbackFlag_Factory(Provider<DataStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public HelpFeedbackFlag get() {
    // Nothing is cached here, so each call builds a new flag object.
    return newInstance(appPreferenceProvider.get());
  }

  public static HelpFeedbackFlag_Factory create(
      Provider<DataStorage> appPreferenceProvider) {
    return new HelpFeedbackFlag_Factory(appPreferenceProvider);
  }

  public static HelpFeedbackFlag newInstance(DataStorage appPreference) {
    return new HelpFeedbackFlag(appPreference);
  }
}
