/*
 * Assembles the SwitchbladeManager by pulling five dependencies from their providers and handing
 * them to the held module's providesSwitchblade. The service and storage inputs have the same
 * types as the products of the SwitchbladeService and storage factories in this package, while the
 * tracker repository, device utilities and key prefix come from other bindings. No instance is
 * cached, so each get repeats the whole chain of provider calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.switchblade.services.SwitchbladeService;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.storage.RxBulkDataStorage;

public final class SwitchbladeModule_ProvidesSwitchbladeFactory implements Factory<SwitchbladeManager> {
  private final SwitchbladeModule module;

  private final Provider<SwitchbladeService> switchbladeServiceProvider;

  private final Provider<RxBulkDataStorage> storageProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Passed through unchanged as the last module argument; this class places no rule on its
   * content, so an empty String is forwarded as is.
   */
  private final Provider<String> storageKeyPrefixProvider;

  public SwitchbladeModule_ProvidesSwitchbladeFactory(SwitchbladeModule module,
      Provider<SwitchbladeService> switchbladeServiceProvider,
      Provider<RxBulkDataStorage> storageProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<String> storageKeyPrefixProvider) {
    this.module = module;
    this.switchbladeServiceProvider = switchbladeServiceProvider;
    this.storageProvider = storageProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.storageKeyPrefixProvider = storageKeyPrefixProvider;
  }

  @Override
  public SwitchbladeManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order:
    // service, storage, tracker repository, device utilities, prefix. A provider that throws stops
    // the later ones from being called and no manager is built.
    return providesSwitchblade(module, switchbladeServiceProvider.get(), storageProvider.get(), webTrackerRepositoryProvider.get(), deviceUtilsProvider.get(), storageKeyPrefixProvider.get());
  }

  public static SwitchbladeModule_ProvidesSwitchbladeFactory create(SwitchbladeModule module,
      Provider<SwitchbladeService> switchbladeServiceProvider,
      Provider<RxBulkDataStorage> storageProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<String> storageKeyPrefixProvider) {
    return new SwitchbladeModule_ProvidesSwitchbladeFactory(module, switchbladeServiceProvider, storageProvider, webTrackerRepositoryProvider, deviceUtilsProvider, storageKeyPrefixProvider);
  }

  public static SwitchbladeManager providesSwitchblade(SwitchbladeModule instance,
      SwitchbladeService switchbladeService, RxBulkDataStorage storage,
      WebTrackerRepository webTrackerRepository, DeviceUtils deviceUtils,
      String storageKeyPrefix) {
    // The module's manager must not be null; checkNotNull throws NullPointerException otherwise,
    // so injection sites never receive null from this path.
    return Preconditions.checkNotNull(instance.providesSwitchblade(switchbladeService, storage, webTrackerRepository, deviceUtils, storageKeyPrefix));
  }
}
