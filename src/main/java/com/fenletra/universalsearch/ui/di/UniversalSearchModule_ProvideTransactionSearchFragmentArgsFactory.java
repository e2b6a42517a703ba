/*
 * Supplies TransactionSearchFragmentArgs to Dagger by passing a SavedStateHandle, taken from a
 * provider, to UniversalSearchModule.provideTransactionSearchFragmentArgs. Callers either build
 * the factory through create and call get, or call the static provideTransactionSearchFragmentArgs
 * directly when they already hold a handle. Both paths run the same null check.
 */
package com.fenletra.universalsearch.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.universalsearch.ui.transaction.view.TransactionSearchFragmentArgs;

public final class UniversalSearchModule_ProvideTransactionSearchFragmentArgsFactory implements Factory<TransactionSearchFragmentArgs> {
  private final UniversalSearchModule module;

  /**
   * Stored unresolved, so the handle is fetched only when get runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UniversalSearchModule_ProvideTransactionSearchFragmentArgsFactory(
      UniversalSearchModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransactionSearchFragmentArgs get() {
    return provideTransactionSearchFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static UniversalSearchModule_ProvideTransactionSearchFragmentArgsFactory create(
      UniversalSearchModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UniversalSearchModule_ProvideTransactionSearchFragmentArgsFactory(module, savedStateHandleProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null args object never reaches an
   * injection site.
   */
  public static TransactionSearchFragmentArgs provideTransactionSearchFragmentArgs(
      UniversalSearchModule module, SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNull(module.provideTransactionSearchFragmentArgs(savedStateHandle));
  }
}
