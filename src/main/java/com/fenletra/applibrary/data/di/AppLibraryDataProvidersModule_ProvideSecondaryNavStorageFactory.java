/*
 * Supplies the secondary-nav preferences DataStore by delegating to
 * AppLibraryDataProvidersModule.provideSecondaryNavStorage. Its inputs match the app library
 * storage factory: an Application, a CoroutineScope and a CoroutinesDispatcherProvider. They stay
 * unresolved until get() reads them and passes them, with the module, to the static
 * provideSecondaryNavStorage.
 */
package com.fenletra.applibrary.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class AppLibraryDataProvidersModule_ProvideSecondaryNavStorageFactory implements Factory<DataStore<Preferences>> {
  private final AppLibraryDataProvidersModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public AppLibraryDataProvidersModule_ProvideSecondaryNavStorageFactory(
      AppLibraryDataProvidersModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Each call reads all three providers in argument order and calls the module method again,
   * because no result is kept here.
   */
  @Override
  public DataStore<Preferences> get() {
    return provideSecondaryNavStorage(module, applicationProvider.get(), coroutineScopeProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * A static equivalent of the constructor; the providers are stored without being resolved or
   * checked.
   */
  public static AppLibraryDataProvidersModule_ProvideSecondaryNavStorageFactory create(
      AppLibraryDataProvidersModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new AppLibraryDataProvidersModule_ProvideSecondaryNavStorageFactory(module, applicationProvider, coroutineScopeProvider, coroutinesDispatcherProvider);
  }

  /**
   * This has the same DataStore<Preferences> return type as provideAppLibraryStorage, so which
   * store a caller gets depends only on which module method runs. A null result from the module
   * becomes a NullPointerException.
   */
  public static DataStore<Preferences> provideSecondaryNavStorage(
      AppLibraryDataProvidersModule instance, Application application,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNavStorage(application, coroutineScope, coroutinesDispatcherProvider));
  }
}
