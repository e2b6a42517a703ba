/*
 * Builds TransactionSelectorUpliftViewModel for Dagger from three dependencies: a
 * SavedStateHandle, a TransactionsModel and a TransactionSelectorModel. Each provider is stored
 * unresolved and is only queried inside get(), so every call gets current instances and builds a
 * new view model. create() wraps the providers in a factory, and newInstance builds the view model
 * from values that are already resolved.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.details.business.api.TransactionsModel;
import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModel;

public final class TransactionSelectorUpliftViewModel_Factory implements Factory<TransactionSelectorUpliftViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<TransactionsModel> transactionsModelProvider;

    private final Provider<TransactionSelectorModel> transactionSelectorModelProvider;

    public TransactionSelectorUpliftViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<TransactionsModel> transactionsModelProvider,
            Provider<TransactionSelectorModel> transactionSelectorModelProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.transactionsModelProvider = transactionsModelProvider;
        this.transactionSelectorModelProvider = transactionSelectorModelProvider;
    }

    @Override
    public TransactionSelectorUpliftViewModel get() {
        // Java evaluates arguments left to right, so the providers run in the order handle,
        // transactions model, selector model, and any side effects in them happen in that order.
        return newInstance(savedStateHandleProvider.get(), transactionsModelProvider.get(), transactionSelectorModelProvider.get());
    }

    public static TransactionSelectorUpliftViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<TransactionsModel> transactionsModelProvider,
            Provider<TransactionSelectorModel> transactionSelectorModelProvider) {
        return new TransactionSelectorUpliftViewModel_Factory(savedStateHandleProvider, transactionsModelProvider, transactionSelectorModelProvider);
    }

    /**
     * newInstance does no checks of its own: whatever the three arguments hold goes straight into
     * the constructor.
     */
    public static TransactionSelectorUpliftViewModel newInstance(SavedStateHandle savedStateHandle,
            TransactionsModel transactionsModel, TransactionSelectorModel transactionSelectorModel) {
        return new TransactionSelectorUpliftViewModel(savedStateHandle, transactionsModel, transactionSelectorModel);
    }
}
