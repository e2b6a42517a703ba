package com.fenletra.businesscashflow.ui.utils;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.application.AppInfo;
import com.fenletra.storage.DataStorage;

/**
 * Builds the feedback preference from the older DataStorage type together with app info, unlike
 * the sibling preferences that take DataStorageV2.
 */
public final class BusinessCashFlowFeedbackPreference_Factory implements d_2<BusinessCashFlowFeedbackPreference> {
  private final h_2<DataStorage> dataStorageProvider;

  private final h_2<AppInfo> appInfoProvider;

  public BusinessCashFlowFeedbackPreference_Factory(h_2<DataStorage> dataStorageProvider,
      h_2<AppInfo> appInfoProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public BusinessCashFlowFeedbackPreference get() {
    // Storage and app info are fetched per call, so no instance is held by this factory.
    return newInstance(dataStorageProvider.get(), appInfoProvider.get());
  }

  public static BusinessCashFlowFeedbackPreference_Factory create(
      h_2<DataStorage> dataStorageProvider, h_2<AppInfo> appInfoProvider) {
    return new BusinessCashFlowFeedbackPreference_Factory(dataStorageProvider, appInfoProvider);
  }

  public static BusinessCashFlowFeedbackPreference newInstance(DataStorage dataStorage,
      AppInfo appInfo) {
    return new BusinessCashFlowFeedbackPreference(dataStorage, appInfo);
  }
}
