/*
 * Supplies BusinessCashFlowFeedbackPreference by taking a DataStorage and an AppInfo from
 * providers and passing them to the constructor through newInstance. It takes the DataStorage type
 * rather than the DataStorageV2 used by the coach message and contextual message factories.
 */
package com.fenletra.businesscashflow.ui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.storage.DataStorage;

public final class BusinessCashFlowFeedbackPreference_Factory implements Factory<BusinessCashFlowFeedbackPreference> {
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AppInfo> appInfoProvider;

  public BusinessCashFlowFeedbackPreference_Factory(Provider<DataStorage> dataStorageProvider,
      Provider<AppInfo> appInfoProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public BusinessCashFlowFeedbackPreference get() {
    // Storage is fetched before app info on each call, and a fresh preference is built every time.
    return newInstance(dataStorageProvider.get(), appInfoProvider.get());
  }

  public static BusinessCashFlowFeedbackPreference_Factory create(
      Provider<DataStorage> dataStorageProvider, Provider<AppInfo> appInfoProvider) {
    return new BusinessCashFlowFeedbackPreference_Factory(dataStorageProvider, appInfoProvider);
  }

  public static BusinessCashFlowFeedbackPreference newInstance(DataStorage dataStorage,
      AppInfo appInfo) {
    return new BusinessCashFlowFeedbackPreference(dataStorage, appInfo);
  }
}
