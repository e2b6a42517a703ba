/*
 * Builds ChangeCategoryViewModel from eleven dependencies, each held as a separate Provider. The
 * constructor and create() only store the providers; nothing is resolved until get() is called.
 * get() then asks every provider for a value and passes them, in constructor order, to
 * newInstance, which calls the view model constructor directly. Because nothing is cached, every
 * get() call yields a new view model and a fresh lookup of each dependency, so scoping of the
 * inputs is left to whichever component supplies the providers.
 */
package com.fenletra.recategorisation.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.netbank.session.SessionCountProvider;
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase;
import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCase;
import com.fenletra.recategorisation.ui.ChangeCategoryAnalytics;
import com.fenletra.recategorisation.ui.ChangeCategorySwitch;
import com.fenletra.storage.SessionCache;
import com.fenletra.storage.UserSessionCache;
import com.fenletra.transactions.business.api.usecase.SetTransactionChangeUseCase;

public final class ChangeCategoryViewModel_Factory implements Factory<ChangeCategoryViewModel> {
  /**
   * Each of the eleven provider fields is read only in get(); their order matches the parameter
   * order of ChangeCategoryViewModel's constructor, which newInstance relies on.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Resolves to whatever ChangeCategoryModule.provideFetchCategoryUseCase returns when the view
   * model is wired from that module's bindings.
   */
  private final Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider;

  private final Provider<ChangeCategoryUseCase> changeCategoryUseCaseProvider;

  private final Provider<ChangeCategoryAnalytics> analyticsProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowLifetimeProvider;

  /**
   * The same switch type is also an input to the fetch use case binding, so the view model and
   * that module method may read it separately.
   */
  private final Provider<ChangeCategorySwitch> changeCategorySwitchProvider;

  private final Provider<SessionCountProvider> countProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoryManagerProvider;

  private final Provider<SetTransactionChangeUseCase> setTransactionChangeUseCaseProvider;

  /**
   * Stores providers without calling them, so building the factory never triggers dependency
   * construction and a missing binding surfaces only on get().
   */
  public ChangeCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider,
      Provider<ChangeCategoryUseCase> changeCategoryUseCaseProvider,
      Provider<ChangeCategoryAnalytics> analyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<CashFlowCacheLifetime> cashFlowLifetimeProvider,
      Provider<ChangeCategorySwitch> changeCategorySwitchProvider,
      Provider<SessionCountProvider> countProvider,
      Provider<TransactionCategoriesManager> transactionCategoryManagerProvider,
      Provider<SetTransactionChangeUseCase> setTransactionChangeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchCategoryUseCaseProvider = fetchCategoryUseCaseProvider;
    this.changeCategoryUseCaseProvider = changeCategoryUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
    this.cashFlowLifetimeProvider = cashFlowLifetimeProvider;
    this.changeCategorySwitchProvider = changeCategorySwitchProvider;
    this.countProvider = countProvider;
    this.transactionCategoryManagerProvider = transactionCategoryManagerProvider;
    this.setTransactionChangeUseCaseProvider = setTransactionChangeUseCaseProvider;
  }

  @Override
  public ChangeCategoryViewModel get() {
    // Calls every provider exactly once per invocation, in field order; an exception from any
    // provider aborts the call before the view model is constructed. Adding a dependency means
    // adding a field, a constructor parameter, a create() parameter and a matching get() argument
    // in the same position.
    return newInstance(savedStateHandleProvider.get(), fetchCategoryUseCaseProvider.get(), changeCategoryUseCaseProvider.get(), analyticsProvider.get(), sessionCacheProvider.get(), userSessionCacheProvider.get(), cashFlowLifetimeProvider.get(), changeCategorySwitchProvider.get(), countProvider.get(), transactionCategoryManagerProvider.get(), setTransactionChangeUseCaseProvider.get());
  }

  /**
   * Static wiring entry point equivalent to the constructor; the parameter list must stay aligned
   * with the field order.
   */
  public static ChangeCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider,
      Provider<ChangeCategoryUseCase> changeCategoryUseCaseProvider,
      Provider<ChangeCategoryAnalytics> analyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<CashFlowCacheLifetime> cashFlowLifetimeProvider,
      Provider<ChangeCategorySwitch> changeCategorySwitchProvider,
      Provider<SessionCountProvider> countProvider,
      Provider<TransactionCategoriesManager> transactionCategoryManagerProvider,
      Provider<SetTransactionChangeUseCase> setTransactionChangeUseCaseProvider) {
    return new ChangeCategoryViewModel_Factory(savedStateHandleProvider, fetchCategoryUseCaseProvider, changeCategoryUseCaseProvider, analyticsProvider, sessionCacheProvider, userSessionCacheProvider, cashFlowLifetimeProvider, changeCategorySwitchProvider, countProvider, transactionCategoryManagerProvider, setTransactionChangeUseCaseProvider);
  }

  /**
   * Constructs the view model directly from already resolved values, skipping providers, which
   * lets callers or tests pass instances by hand; it adds no null checks of its own.
   */
  public static ChangeCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchCategoryUseCase fetchCategoryUseCase,
      ChangeCategoryUseCase changeCategoryUseCase,
      ChangeCategoryAnalytics analytics, SessionCache sessionCache,
      UserSessionCache userSessionCache,
      CashFlowCacheLifetime cashFlowLifetime,
      ChangeCategorySwitch changeCategorySwitch,
      SessionCountProvider countProvider,
      TransactionCategoriesManager transactionCategoryManager,
      SetTransactionChangeUseCase setTransactionChangeUseCase) {
    return new ChangeCategoryViewModel(savedStateHandle, fetchCategoryUseCase, changeCategoryUseCase, analytics, sessionCache, userSessionCache, cashFlowLifetime, changeCategorySwitch, countProvider, transactionCategoryManager, setTransactionChangeUseCase);
  }
}
