/*
 * Supplies an OnboardingManager that AppModule builds from the DataStorage its provider returns.
 * get() and the static method share one path and the null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideOnboardingManagerFactory implements Factory<OnboardingManager> {
  private final AppModule module;

  /**
   * The storage is obtained only when get() runs, not when the factory is created.
   */
  private final Provider<DataStorage> appStorageProvider;

  public AppModule_ProvideOnboardingManagerFactory(AppModule module,
      Provider<DataStorage> appStorageProvider) {
    this.module = module;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public OnboardingManager get() {
    return provideOnboardingManager(module, appStorageProvider.get());
  }

  public static AppModule_ProvideOnboardingManagerFactory create(AppModule module,
      Provider<DataStorage> appStorageProvider) {
    return new AppModule_ProvideOnboardingManagerFactory(module, appStorageProvider);
  }

  public static OnboardingManager provideOnboardingManager(AppModule module,
      DataStorage appStorage) {
    // A null manager from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideOnboardingManager(appStorage));
  }
}
