/*
 * Builds BusinessInsightsFeedbackPreference objects for Dagger. The factory keeps two providers,
 * and each get() call takes a BusinessInsightsSwitch and a DataStorageV2 from them and passes both
 * to the constructor through the static newInstance helper.
 */
package com.fenletra.businessinsights.ui.insights;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;

public final class BusinessInsightsFeedbackPreference_Factory implements Factory<BusinessInsightsFeedbackPreference> {
  private final Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  public BusinessInsightsFeedbackPreference_Factory(
      Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    this.businessInsightsSwitchProvider = businessInsightsSwitchProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BusinessInsightsFeedbackPreference get() {
    // Both providers are asked on every call, switch first and then storage, so a new preference
    // object is built each time. Whether the switch or storage instances are shared depends on the
    // scope of those providers.
    return newInstance(businessInsightsSwitchProvider.get(), dataStorageProvider.get());
  }

  public static BusinessInsightsFeedbackPreference_Factory create(
      Provider<BusinessInsightsSwitch> businessInsightsSwitchProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    return new BusinessInsightsFeedbackPreference_Factory(businessInsightsSwitchProvider, dataStorageProvider);
  }

  public static BusinessInsightsFeedbackPreference newInstance(
      BusinessInsightsSwitch businessInsightsSwitch, DataStorageV2 dataStorage) {
    return new BusinessInsightsFeedbackPreference(businessInsightsSwitch, dataStorage);
  }
}
