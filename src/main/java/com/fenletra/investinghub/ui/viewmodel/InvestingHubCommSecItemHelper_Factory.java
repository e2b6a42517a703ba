/*
 * Builds InvestingHubCommSecItemHelper objects from an InvestingHubSwitch, a SwitchbladeManager
 * and a DataStorage. The factory keeps one provider per dependency. get() draws from each provider
 * in that order and passes the values to newInstance, which calls the helper's constructor, so
 * every get() yields a new helper.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.storage.DataStorage;

public final class InvestingHubCommSecItemHelper_Factory implements Factory<InvestingHubCommSecItemHelper> {
  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until get() runs.
   */
  public InvestingHubCommSecItemHelper_Factory(
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.investingHubSwitchProvider = investingHubSwitchProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public InvestingHubCommSecItemHelper get() {
    return newInstance(investingHubSwitchProvider.get(), switchbladeManagerProvider.get(), dataStorageProvider.get());
  }

  public static InvestingHubCommSecItemHelper_Factory create(
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new InvestingHubCommSecItemHelper_Factory(investingHubSwitchProvider, switchbladeManagerProvider, dataStorageProvider);
  }

  /**
   * Direct route for callers that already own the three values. The argument order switch,
   * manager, storage must match the constructor.
   */
  public static InvestingHubCommSecItemHelper newInstance(InvestingHubSwitch investingHubSwitch,
      SwitchbladeManager switchbladeManager, DataStorage dataStorage) {
    return new InvestingHubCommSecItemHelper(investingHubSwitch, switchbladeManager, dataStorage);
  }
}
