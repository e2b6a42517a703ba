/*
 * Supplies a Preferences DataStore by delegating to
 * TransactionCategoriesModule.provideTransactionCategoryStorage. get() resolves an Application, a
 * CoroutineScope and a CoroutinesDispatcherProvider in that order, then passes them with the
 * stored module instance to the static helper. The helper calls the module method and throws an
 * exception instead of returning null.
 */
package com.fenletra.moneymanagement.transactioncategories.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionCategoriesModule_ProvideTransactionCategoryStorageFactory implements Factory<DataStore<Preferences>> {
  /**
   * Held as a plain reference, so every get() call goes through this one module object.
   */
  private final TransactionCategoriesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public TransactionCategoriesModule_ProvideTransactionCategoryStorageFactory(
      TransactionCategoriesModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The factory caches nothing, so each get() calls the module method again, and that method's
    // behaviour on repeated calls decides how many stores exist.
    return provideTransactionCategoryStorage(module, applicationProvider.get(), coroutineScopeProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static TransactionCategoriesModule_ProvideTransactionCategoryStorageFactory create(
      TransactionCategoriesModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new TransactionCategoriesModule_ProvideTransactionCategoryStorageFactory(module, applicationProvider, coroutineScopeProvider, coroutinesDispatcherProvider);
  }

  public static DataStore<Preferences> provideTransactionCategoryStorage(
      TransactionCategoriesModule instance, Application application,
      CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    // checkNotNull throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideTransactionCategoryStorage(application, coroutineScope, coroutinesDispatcherProvider));
  }
}
