/*
 * Supplies the review-fragment argument object to Dagger. It calls
 * TransactionSelectorModule.provideTransactionHistoryFragmentArgs with a SavedStateHandle. get()
 * takes a fresh handle from its provider on each call and passes it, with the stored module, to
 * the static helper, which turns away a null result.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorReviewFragmentArgs;

public final class TransactionSelectorModule_ProvideTransactionHistoryFragmentArgsFactory implements Factory<TransactionSelectorReviewFragmentArgs> {
    private final TransactionSelectorModule module;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public TransactionSelectorModule_ProvideTransactionHistoryFragmentArgsFactory(
            TransactionSelectorModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.module = module;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public TransactionSelectorReviewFragmentArgs get() {
        // The handle is read when get() runs, not when the factory is built, so each call uses
        // whatever the provider returns at that moment.
        return provideTransactionHistoryFragmentArgs(module, savedStateHandleProvider.get());
    }

    public static TransactionSelectorModule_ProvideTransactionHistoryFragmentArgsFactory create(
            TransactionSelectorModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new TransactionSelectorModule_ProvideTransactionHistoryFragmentArgsFactory(module, savedStateHandleProvider);
    }

    public static TransactionSelectorReviewFragmentArgs provideTransactionHistoryFragmentArgs(
            TransactionSelectorModule instance, SavedStateHandle savedStateHandle) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never get a null args object.
        return Preconditions.checkNotNullFromProvides(instance.provideTransactionHistoryFragmentArgs(savedStateHandle));
    }
}
