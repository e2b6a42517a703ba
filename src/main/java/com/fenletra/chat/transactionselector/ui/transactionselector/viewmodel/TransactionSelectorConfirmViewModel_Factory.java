/*
 * Builds TransactionSelectorConfirmViewModel for Dagger from one TransactionSelectorModel
 * dependency. get() asks the provider for the model at call time and hands it to newInstance, so
 * each call yields a new view model. create() and newInstance let other wiring code build the
 * factory or the view model directly.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModel;

public final class TransactionSelectorConfirmViewModel_Factory implements Factory<TransactionSelectorConfirmViewModel> {
    private final Provider<TransactionSelectorModel> transactionSelectorModelProvider;

    public TransactionSelectorConfirmViewModel_Factory(
            Provider<TransactionSelectorModel> transactionSelectorModelProvider) {
        this.transactionSelectorModelProvider = transactionSelectorModelProvider;
    }

    @Override
    public TransactionSelectorConfirmViewModel get() {
        // Nothing is cached here: two get() calls build two separate view models.
        return newInstance(transactionSelectorModelProvider.get());
    }

    public static TransactionSelectorConfirmViewModel_Factory create(
            Provider<TransactionSelectorModel> transactionSelectorModelProvider) {
        return new TransactionSelectorConfirmViewModel_Factory(transactionSelectorModelProvider);
    }

    public static TransactionSelectorConfirmViewModel newInstance(
            TransactionSelectorModel transactionSelectorModel) {
        return new TransactionSelectorConfirmViewModel(transactionSelectorModel);
    }
}
