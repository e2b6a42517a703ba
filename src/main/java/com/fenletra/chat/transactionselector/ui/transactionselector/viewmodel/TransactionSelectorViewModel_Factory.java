/*
 * Builds TransactionSelectorViewModel for Dagger from the review-fragment argument object and a
 * TransactionsModel. get() resolves both providers at call time and passes them to newInstance,
 * which calls the constructor, so each call returns a new view model. create() wraps the providers
 * in a new factory.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.api.TransactionsModel;
import com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorReviewFragmentArgs;

public final class TransactionSelectorViewModel_Factory implements Factory<TransactionSelectorViewModel> {
    private final Provider<TransactionSelectorReviewFragmentArgs> argsProvider;

    private final Provider<TransactionsModel> transactionsModelProvider;

    public TransactionSelectorViewModel_Factory(
            Provider<TransactionSelectorReviewFragmentArgs> argsProvider,
            Provider<TransactionsModel> transactionsModelProvider) {
        this.argsProvider = argsProvider;
        this.transactionsModelProvider = transactionsModelProvider;
    }

    @Override
    public TransactionSelectorViewModel get() {
        // argsProvider is called first, then transactionsModelProvider; neither result is kept
        // between calls.
        return newInstance(argsProvider.get(), transactionsModelProvider.get());
    }

    public static TransactionSelectorViewModel_Factory create(
            Provider<TransactionSelectorReviewFragmentArgs> argsProvider,
            Provider<TransactionsModel> transactionsModelProvider) {
        return new TransactionSelectorViewModel_Factory(argsProvider, transactionsModelProvider);
    }

    /**
     * Static, so code that already holds both values can build the view model without a factory.
     */
    public static TransactionSelectorViewModel newInstance(TransactionSelectorReviewFragmentArgs args,
            TransactionsModel transactionsModel) {
        return new TransactionSelectorViewModel(args, transactionsModel);
    }
}
