/*
 * Provides BusinessCashFlowCoachMessagePreference to Dagger from a DataStorageV2 and a
 * BusinessCashFlowCoachFlag, each taken from its own provider. get() fetches both and forwards
 * them to newInstance, which calls the constructor in the same argument order.
 */
package com.fenletra.businesscashflow.ui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.storage.DataStorageV2;

public final class BusinessCashFlowCoachMessagePreference_Factory implements Factory<BusinessCashFlowCoachMessagePreference> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  public BusinessCashFlowCoachMessagePreference_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public BusinessCashFlowCoachMessagePreference get() {
    // Both providers are read on every get(), storage first and then the flag, and each call
    // yields a new preference object.
    return newInstance(dataStorageProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  public static BusinessCashFlowCoachMessagePreference_Factory create(
      Provider<DataStorageV2> dataStorageProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowCoachMessagePreference_Factory(dataStorageProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Builds a preference directly from dependencies already at hand, skipping the providers; the
   * argument order matches the constructor's.
   */
  public static BusinessCashFlowCoachMessagePreference newInstance(DataStorageV2 dataStorage,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    return new BusinessCashFlowCoachMessagePreference(dataStorage, businessCashFlowCoachFlag);
  }
}
