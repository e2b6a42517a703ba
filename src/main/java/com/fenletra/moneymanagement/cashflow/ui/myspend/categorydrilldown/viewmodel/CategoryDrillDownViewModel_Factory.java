/*
 * Builds CategoryDrillDownViewModel instances from twelve providers. They supply the saved state,
 * the drill-down use case and factory, two analytics objects, two session caches, the onboarding
 * manager, the change-category navigation, the cash flow cache lifetime, and the transaction
 * categories manager and its switch. create only stores the providers. get resolves each one at
 * call time and passes the results to newInstance, the single place the constructor is called. The
 * providers keep the same order in create, the constructor, get and newInstance, because every
 * argument is matched to the view model's constructor by position.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownFactory;
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCase;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;
import com.fenletra.netbank.feature.category.CategoryOnboardingManager;
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;
import com.fenletra.storage.SessionCache;
import com.fenletra.storage.UserSessionCache;

public final class CategoryDrillDownViewModel_Factory implements Factory<CategoryDrillDownViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its page-oriented name, this provider supplies the CategoryDrillDownUseCase that
   * reaches the view model as its second argument.
   */
  private final Provider<CategoryDrillDownUseCase> categoryDrillDownPageUseCaseProvider;

  private final Provider<CategoryDrillDownFactory> categoryDrillDownPageFactoryProvider;

  /**
   * Two analytics sources are injected, the current CategoryDrillDownAnalytics and the legacy one,
   * as the fourth and fifth arguments.
   */
  private final Provider<CategoryDrillDownAnalytics> analyticsProvider;

  private final Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  private final Provider<CategoryOnboardingManager> onboardingManagerProvider;

  private final Provider<ChangeCategoryNav> changeCategoryNavProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider;

  /**
   * Keeps the providers unresolved, so building the factory fetches none of the dependencies; that
   * happens only in get.
   */
  public CategoryDrillDownViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryDrillDownUseCase> categoryDrillDownPageUseCaseProvider,
      Provider<CategoryDrillDownFactory> categoryDrillDownPageFactoryProvider,
      Provider<CategoryDrillDownAnalytics> analyticsProvider,
      Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<CategoryOnboardingManager> onboardingManagerProvider,
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.categoryDrillDownPageUseCaseProvider = categoryDrillDownPageUseCaseProvider;
    this.categoryDrillDownPageFactoryProvider = categoryDrillDownPageFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.changeCategoryNavProvider = changeCategoryNavProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.transactionCategoriesSwitchProvider = transactionCategoriesSwitchProvider;
  }

  @Override
  public CategoryDrillDownViewModel get() {
    // Calls get on all twelve providers in constructor order on every invocation, so each call
    // yields a new view model. Whether dependencies are shared between view models is decided by
    // each provider's own scoping. If any provider throws, newInstance is never reached and no
    // view model is created.
    return newInstance(savedStateHandleProvider.get(), categoryDrillDownPageUseCaseProvider.get(), categoryDrillDownPageFactoryProvider.get(), analyticsProvider.get(), legacyAnalyticsProvider.get(), sessionCacheProvider.get(), userSessionCacheProvider.get(), onboardingManagerProvider.get(), changeCategoryNavProvider.get(), cashFlowCacheLifetimeProvider.get(), transactionCategoriesManagerProvider.get(), transactionCategoriesSwitchProvider.get());
  }

  public static CategoryDrillDownViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryDrillDownUseCase> categoryDrillDownPageUseCaseProvider,
      Provider<CategoryDrillDownFactory> categoryDrillDownPageFactoryProvider,
      Provider<CategoryDrillDownAnalytics> analyticsProvider,
      Provider<CategoryDrillDownLegacyAnalytics> legacyAnalyticsProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<CategoryOnboardingManager> onboardingManagerProvider,
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider) {
    // Static entry point for the dependency graph. It does not check the providers, so a null
    // provider only fails later, when get calls it.
    return new CategoryDrillDownViewModel_Factory(savedStateHandleProvider, categoryDrillDownPageUseCaseProvider, categoryDrillDownPageFactoryProvider, analyticsProvider, legacyAnalyticsProvider, sessionCacheProvider, userSessionCacheProvider, onboardingManagerProvider, changeCategoryNavProvider, cashFlowCacheLifetimeProvider, transactionCategoriesManagerProvider, transactionCategoriesSwitchProvider);
  }

  public static CategoryDrillDownViewModel newInstance(SavedStateHandle savedStateHandle,
      CategoryDrillDownUseCase categoryDrillDownUseCase,
      CategoryDrillDownFactory categoryDrillDownPageFactory,
      CategoryDrillDownAnalytics analytics,
      CategoryDrillDownLegacyAnalytics legacyAnalytics, SessionCache sessionCache,
      UserSessionCache userSessionCache, CategoryOnboardingManager onboardingManager,
      ChangeCategoryNav changeCategoryNav, CashFlowCacheLifetime cashFlowCacheLifetime,
      TransactionCategoriesManager transactionCategoriesManager,
      TransactionCategoriesSwitch transactionCategoriesSwitch) {
    // Lets callers that already hold the twelve objects build the view model directly, bypassing
    // the providers; the constructor receives them unchanged and in the same order.
    return new CategoryDrillDownViewModel(savedStateHandle, categoryDrillDownUseCase, categoryDrillDownPageFactory, analytics, legacyAnalytics, sessionCache, userSessionCache, onboardingManager, changeCategoryNav, cashFlowCacheLifetime, transactionCategoriesManager, transactionCategoriesSwitch);
  }
}
