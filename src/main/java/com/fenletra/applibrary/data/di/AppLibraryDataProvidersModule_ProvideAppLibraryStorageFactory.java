/*
 * Supplies a preferences DataStore for the app library by delegating to
 * AppLibraryDataProvidersModule.provideAppLibraryStorage. An Application, a CoroutineScope and a
 * CoroutinesDispatcherProvider are held as providers from construction on. They are read only
 * inside get(), which passes their values and the module to the static provideAppLibraryStorage.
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

public final class AppLibraryDataProvidersModule_ProvideAppLibraryStorageFactory implements Factory<DataStore<Preferences>> {
  private final AppLibraryDataProvidersModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public AppLibraryDataProvidersModule_ProvideAppLibraryStorageFactory(
      AppLibraryDataProvidersModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * The providers are read in argument order, application first, on every call. Nothing is cached
   * here, so each call runs the module method again.
   */
  @Override
  public DataStore<Preferences> get() {
    return provideAppLibraryStorage(module, applicationProvider.get(), coroutineScopeProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * A static equivalent of the constructor; it neither checks nor resolves the providers.
   */
  public static AppLibraryDataProvidersModule_ProvideAppLibraryStorageFactory create(
      AppLibraryDataProvidersModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new AppLibraryDataProvidersModule_ProvideAppLibraryStorageFactory(module, applicationProvider, coroutineScopeProvider, coroutinesDispatcherProvider);
  }

  /**
   * This returns the same DataStore<Preferences> type as the secondary-nav storage factory, so the
   * two differ only in which module method runs. A null result from the module becomes a
   * NullPointerException.
   */
  public static DataStore<Preferences> provideAppLibraryStorage(
      AppLibraryDataProvidersModule instance, Application application,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLibraryStorage(application, coroutineScope, coroutinesDispatcherProvider));
  }
}
