/*
 * Supplies a WebTrackerRepository by taking a DataStorage from its provider and handing it to
 * AppModule.providesWebTrackerRepository on each get(). The factory itself keeps no instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvidesWebTrackerRepositoryFactory implements Factory<WebTrackerRepository> {
  private final AppModule module;

  /**
   * Holds DataStorage values despite the appPreferences name; any DataStorage binding satisfies
   * it.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public AppModule_ProvidesWebTrackerRepositoryFactory(AppModule module,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WebTrackerRepository get() {
    return providesWebTrackerRepository(module, appPreferencesProvider.get());
  }

  public static AppModule_ProvidesWebTrackerRepositoryFactory create(AppModule module,
      Provider<DataStorage> appPreferencesProvider) {
    return new AppModule_ProvidesWebTrackerRepositoryFactory(module, appPreferencesProvider);
  }

  /**
   * Static path for a caller that already holds the DataStorage. A null from the module method is
   * rejected with a NullPointerException.
   */
  public static WebTrackerRepository providesWebTrackerRepository(AppModule instance,
      DataStorage appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebTrackerRepository(appPreferences));
  }
}
