/*
 * Builds the Preferences DataStore used for override flag storage. get() resolves the application,
 * a coroutine scope and a dispatcher provider from their providers, then delegates to
 * FlagModule.Companion.provideOverrideFlagStorageStorage. The static method lets callers pass
 * those three values directly. The factory keeps only the providers, so each get() call invokes
 * the module method again.
 */
package com.fenletra.core.flag.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class FlagModule_Companion_ProvideOverrideFlagStorageStorageFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public FlagModule_Companion_ProvideOverrideFlagStorageStorageFactory(
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Arguments are resolved in declaration order: application, then scope, then dispatcher
    // provider. Each provider is queried once per call, and the values go to the module method in
    // that same order.
    return provideOverrideFlagStorageStorage(applicationProvider.get(), coroutineScopeProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static FlagModule_Companion_ProvideOverrideFlagStorageStorageFactory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new FlagModule_Companion_ProvideOverrideFlagStorageStorageFactory(applicationProvider, coroutineScopeProvider, coroutinesDispatcherProvider);
  }

  public static DataStore<Preferences> provideOverrideFlagStorageStorage(
      Application application, CoroutineScope coroutineScope,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    // If the module method returns null, checkNotNullFromProvides throws here rather than passing
    // null on to whatever injects the store.
    return Preconditions.checkNotNullFromProvides(FlagModule.Companion.provideOverrideFlagStorageStorage(application, coroutineScope, coroutinesDispatcherProvider));
  }
}
