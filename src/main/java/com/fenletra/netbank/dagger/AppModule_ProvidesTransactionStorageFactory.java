/*
 * Creates a TransactionStorage from five dependencies: a Gson, a DataStorage, an Application, a
 * SwitchbladeManager and a DeviceUtils. Each is held as a provider and resolved on every get().
 * The resolved values go to AppModule.providesTransactionStorage in that order, and the module's
 * result is checked for null before it is returned. No instance is kept, so each get() call builds
 * through the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class AppModule_ProvidesTransactionStorageFactory implements Factory<TransactionStorage> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataStorage> storageProvider;

  /**
   * Named contextProvider but typed as a provider of Application, so only an Application can
   * satisfy it.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public AppModule_ProvidesTransactionStorageFactory(AppModule module,
      Provider<Gson> gsonProvider, Provider<DataStorage> storageProvider,
      Provider<Application> contextProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public TransactionStorage get() {
    // Arguments evaluate left to right, so the providers are asked in field order from gson
    // through deviceUtils. A failure in an earlier provider leaves the later ones unqueried.
    return providesTransactionStorage(module, gsonProvider.get(), storageProvider.get(), contextProvider.get(), switchbladeManagerProvider.get(), deviceUtilsProvider.get());
  }

  public static AppModule_ProvidesTransactionStorageFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<DataStorage> storageProvider,
      Provider<Application> contextProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new AppModule_ProvidesTransactionStorageFactory(module, gsonProvider, storageProvider, contextProvider, switchbladeManagerProvider, deviceUtilsProvider);
  }

  /**
   * Direct path for callers that already hold all five dependencies. Throws NullPointerException
   * if the module returns null.
   */
  public static TransactionStorage providesTransactionStorage(AppModule instance, Gson gson,
      DataStorage storage, Application context, SwitchbladeManager switchbladeManager,
      DeviceUtils deviceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionStorage(gson, storage, context, switchbladeManager, deviceUtils));
  }
}
