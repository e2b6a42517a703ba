package com.fenletra.helpandsupport.help.ui.util;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.storage.DataStorage;

/**
 * Each get() reads DataStorage from the provider again and returns a new HelpFeedbackFlag.
 */
public final class HelpFeedbackFlag_Factory implements Factory<HelpFeedbackFlag> {
  private final Provider2<DataStorage> appPreferenceProvider;

  public HelpFeedbackFlag_Factory(Provider2<DataStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public HelpFeedbackFlag get() {
    return newInstance(appPreferenceProvider.get());
  }

  public static HelpFeedbackFlag_Factory create(
      Provider2<DataStorage> appPreferenceProvider) {
    return new HelpFeedbackFlag_Factory(appPreferenceProvider);
  }

  /**
   * Builds the flag directly from a value the caller already holds.
   */
  public static HelpFeedbackFlag newInstance(DataStorage appPreference) {
    return new HelpFeedbackFlag(appPreference);
  }
}
