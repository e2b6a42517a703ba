/*
 * Builds TransactionDetailsViewModel instances for Dagger from eleven providers held by the
 * factory. create wraps the constructor, which only stores the providers. get asks each provider
 * for a value and passes the eleven results to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so each get yields a new view model. Whether its dependencies
 * are new or shared depends on what each provider returns.
 */
package com.fenletra.transactions.details.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.deck.WharfAccess;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.transactions.business.api.usecase.CheckTransactionChangeUseCase;
import com.fenletra.transactions.details.business.usecase.FetchCurrentMonthCategoryTotalSpendUseCase;
import com.fenletra.transactions.details.business.usecase.FetchTransactionDetailsUseCase;
import com.fenletra.transactions.details.ui.analytics.TransactionDetailsAnalytics;
import com.fenletra.transactions.details.ui.mapper.TransactionDetailsUiMapper;
import com.fenletra.transactions.details.ui.mapper.TransactionShareContentGenerator;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
    private final Provider<AccountsModel> accountsModelProvider;
    private final Provider<TransactionDetailsAnalytics> analyticsProvider;
    private final Provider<CheckTransactionChangeUseCase> checkTransactionChangeUseCaseProvider;
    private final Provider<TransactionCategoriesManager> categoriesManagerProvider;
    /**
     * Holds a Provider of DateProvider; unlike the other fields its name has no Provider suffix,
     * so dateProvider.get() is what yields the DateProvider itself.
     */
    private final Provider<DateProvider> dateProvider;
    private final Provider<FetchCurrentMonthCategoryTotalSpendUseCase> fetchCurrentMonthCategoryTotalSpendUseCaseProvider;
    private final Provider<FetchTransactionDetailsUseCase> fetchTransactionDetailsUseCaseProvider;
    private final Provider<TransactionDetailsUiMapper> mapperProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<TransactionShareContentGenerator> shareContentGeneratorProvider;
    private final Provider<WharfAccess> wharfAccessProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory is cheap and a
     * failing provider only fails later, inside get.
     */
    public TransactionDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<FetchTransactionDetailsUseCase> fetchTransactionDetailsUseCaseProvider, Provider<FetchCurrentMonthCategoryTotalSpendUseCase> fetchCurrentMonthCategoryTotalSpendUseCaseProvider, Provider<AccountsModel> accountsModelProvider, Provider<TransactionDetailsUiMapper> mapperProvider, Provider<TransactionShareContentGenerator> shareContentGeneratorProvider, Provider<DateProvider> dateProvider, Provider<TransactionCategoriesManager> categoriesManagerProvider, Provider<CheckTransactionChangeUseCase> checkTransactionChangeUseCaseProvider, Provider<WharfAccess> wharfAccessProvider, Provider<TransactionDetailsAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.fetchTransactionDetailsUseCaseProvider = fetchTransactionDetailsUseCaseProvider;
        this.fetchCurrentMonthCategoryTotalSpendUseCaseProvider = fetchCurrentMonthCategoryTotalSpendUseCaseProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.mapperProvider = mapperProvider;
        this.shareContentGeneratorProvider = shareContentGeneratorProvider;
        this.dateProvider = dateProvider;
        this.categoriesManagerProvider = categoriesManagerProvider;
        this.checkTransactionChangeUseCaseProvider = checkTransactionChangeUseCaseProvider;
        this.wharfAccessProvider = wharfAccessProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static TransactionDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<FetchTransactionDetailsUseCase> fetchTransactionDetailsUseCaseProvider, Provider<FetchCurrentMonthCategoryTotalSpendUseCase> fetchCurrentMonthCategoryTotalSpendUseCaseProvider, Provider<AccountsModel> accountsModelProvider, Provider<TransactionDetailsUiMapper> mapperProvider, Provider<TransactionShareContentGenerator> shareContentGeneratorProvider, Provider<DateProvider> dateProvider, Provider<TransactionCategoriesManager> categoriesManagerProvider, Provider<CheckTransactionChangeUseCase> checkTransactionChangeUseCaseProvider, Provider<WharfAccess> wharfAccessProvider, Provider<TransactionDetailsAnalytics> analyticsProvider) {
        return new TransactionDetailsViewModel_Factory(savedStateHandleProvider, fetchTransactionDetailsUseCaseProvider, fetchCurrentMonthCategoryTotalSpendUseCaseProvider, accountsModelProvider, mapperProvider, shareContentGeneratorProvider, dateProvider, categoriesManagerProvider, checkTransactionChangeUseCaseProvider, wharfAccessProvider, analyticsProvider);
    }

    /**
     * Builds a view model from ready-made dependencies without any provider, so callers can pass
     * instances directly. Each of the eleven arguments has a distinct type, so a misordered call
     * fails to compile rather than mixing dependencies.
     */
    public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle, FetchTransactionDetailsUseCase fetchTransactionDetailsUseCase, FetchCurrentMonthCategoryTotalSpendUseCase fetchCurrentMonthCategoryTotalSpendUseCase, AccountsModel accountsModel, TransactionDetailsUiMapper mapper, TransactionShareContentGenerator shareContentGenerator, DateProvider dateProvider, TransactionCategoriesManager categoriesManager, CheckTransactionChangeUseCase checkTransactionChangeUseCase, WharfAccess wharfAccess, TransactionDetailsAnalytics analytics) {
        return new TransactionDetailsViewModel(savedStateHandle, fetchTransactionDetailsUseCase, fetchCurrentMonthCategoryTotalSpendUseCase, accountsModel, mapper, shareContentGenerator, dateProvider, categoriesManager, checkTransactionChangeUseCase, wharfAccess, analytics);
    }

    @Override
    public TransactionDetailsViewModel get() {
        // Java evaluates these get calls left to right, in constructor order. A provider that
        // throws aborts construction before later providers are asked, and the SavedStateHandle is
        // requested first.
        return newInstance(this.savedStateHandleProvider.get(), this.fetchTransactionDetailsUseCaseProvider.get(), this.fetchCurrentMonthCategoryTotalSpendUseCaseProvider.get(), this.accountsModelProvider.get(), this.mapperProvider.get(), this.shareContentGeneratorProvider.get(), this.dateProvider.get(), this.categoriesManagerProvider.get(), this.checkTransactionChangeUseCaseProvider.get(), this.wharfAccessProvider.get(), this.analyticsProvider.get());
    }
}
