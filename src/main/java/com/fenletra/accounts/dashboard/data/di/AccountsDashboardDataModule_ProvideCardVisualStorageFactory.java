/*
 * Supplies the preferences DataStore for card visual data by calling
 * AccountsDashboardDataModule.provideCardVisualStorage with the Application, a coroutine scope and
 * a dispatcher provider. The get() method resolves all three providers, then goes through the
 * static method that calls the module and checks the result is not null. The DataStore returned
 * here can feed AccountsListCardVisualDiskCache, whose factory asks for the same DataStore of
 * Preferences type.
 */
package com.fenletra.accounts.dashboard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsDashboardDataModule_ProvideCardVisualStorageFactory implements Factory<DataStore<Preferences>> {
  private final AccountsDashboardDataModule module;

  /**
   * The Application is passed so the module can create the store against application-level state
   * rather than a shorter-lived context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Passed with the coroutine scope, so the module controls which dispatcher the store's work runs
   * on.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  @Override
  public DataStore<Preferences> get() {
    // Dependencies are resolved in declaration order on every call. Whether repeated calls share
    // one store is decided by how this binding is scoped, not by this method.
    return provideCardVisualStorage(module, applicationProvider.get(), coroutineScopeProvider.get(), coroutinesDispatcherProvider.get());
  }

  public AccountsDashboardDataModule_ProvideCardVisualStorageFactory(
      AccountsDashboardDataModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  public static AccountsDashboardDataModule_ProvideCardVisualStorageFactory create(
      AccountsDashboardDataModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new AccountsDashboardDataModule_ProvideCardVisualStorageFactory(module, applicationProvider, coroutineScopeProvider, coroutinesDispatcherProvider);
  }

  public static DataStore<Preferences> provideCardVisualStorage(
      AccountsDashboardDataModule instance, Application application,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    // Fails with a NullPointerException if the module returns null, which keeps a missing store
    // from reaching the disk cache constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideCardVisualStorage(application, coroutineScope, coroutinesDispatcherProvider));
  }
}
