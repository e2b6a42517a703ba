package com.fenletra.businesscashflow.ui.utils;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.storage.DataStorageV2;

/**
 * Builds the coach message preference from versioned storage and the coach flag, both resolved at
 * each get.
 */
public final class BusinessCashFlowCoachMessagePreference_Factory implements d_2<BusinessCashFlowCoachMessagePreference> {
  private final h_2<DataStorageV2> dataStorageProvider;

  private final h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  public BusinessCashFlowCoachMessagePreference_Factory(h_2<DataStorageV2> dataStorageProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public BusinessCashFlowCoachMessagePreference get() {
    // Both providers are queried on every call, so each preference may receive fresh dependency
    // instances.
    return newInstance(dataStorageProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  public static BusinessCashFlowCoachMessagePreference_Factory create(
      h_2<DataStorageV2> dataStorageProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowCoachMessagePreference_Factory(dataStorageProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Argument order must match the preference constructor: storage first, then the flag.
   */
  public static BusinessCashFlowCoachMessagePreference newInstance(DataStorageV2 dataStorage,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    return new BusinessCashFlowCoachMessagePreference(dataStorage, businessCashFlowCoachFlag);
  }
}
