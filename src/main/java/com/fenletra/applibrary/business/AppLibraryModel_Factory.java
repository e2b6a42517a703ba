/*
 * Dagger factory that builds an AppLibraryModel from four dependencies: the secondary-nav and
 * app-library repositories, the switchblade manager and the app info. get() draws one value from
 * each provider and hands them to newInstance, which calls the model constructor directly.
 * create() and the public constructor only store the providers, so nothing is resolved until get()
 * runs. The order of arguments in newInstance has to follow the AppLibraryModel constructor.
 */
package com.fenletra.applibrary.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.applibrary.data.AppLibraryRepository;
import com.fenletra.applibrary.data.SecondaryNavRepository;
import com.fenletra.application.AppInfo;
import com.fenletra.business.switchblade.SwitchbladeManager;

public final class AppLibraryModel_Factory implements Factory<AppLibraryModel> {
  private final Provider<SecondaryNavRepository> secondaryNavRepositoryProvider;

  private final Provider<AppLibraryRepository> appLibraryRepositoryProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  @Override
  public AppLibraryModel get() {
    // Providers are resolved left to right on every call, and the factory keeps no model, so each
    // get() constructs a new one; if any provider throws, no model is built.
    return newInstance(secondaryNavRepositoryProvider.get(), appLibraryRepositoryProvider.get(), switchbladeManagerProvider.get(), appInfoProvider.get());
  }

  public AppLibraryModel_Factory(Provider<SecondaryNavRepository> secondaryNavRepositoryProvider,
      Provider<AppLibraryRepository> appLibraryRepositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    this.secondaryNavRepositoryProvider = secondaryNavRepositoryProvider;
    this.appLibraryRepositoryProvider = appLibraryRepositoryProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static AppLibraryModel_Factory create(
      Provider<SecondaryNavRepository> secondaryNavRepositoryProvider,
      Provider<AppLibraryRepository> appLibraryRepositoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new AppLibraryModel_Factory(secondaryNavRepositoryProvider, appLibraryRepositoryProvider, switchbladeManagerProvider, appInfoProvider);
  }

  /**
   * Takes already resolved values instead of providers, so it can be called without a factory
   * instance; the four parameter types are distinct, so a swapped argument fails to compile.
   */
  public static AppLibraryModel newInstance(SecondaryNavRepository secondaryNavRepository,
      AppLibraryRepository appLibraryRepository, SwitchbladeManager switchbladeManager,
      AppInfo appInfo) {
    return new AppLibraryModel(secondaryNavRepository, appLibraryRepository, switchbladeManager, appInfo);
  }
}
