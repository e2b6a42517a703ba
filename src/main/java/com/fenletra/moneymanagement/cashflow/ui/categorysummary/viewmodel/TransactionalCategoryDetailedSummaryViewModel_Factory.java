/*
 * Builds TransactionalCategoryDetailedSummaryViewModel instances for the dependency graph. get
 * asks five providers for their values at call time and hands them to newInstance, so every get
 * returns a new view model. The values are the saved-state handle, a content provider, analytics,
 * a view switch and a page-visit feedback manager. The CategorySummaryAnalytics here comes from
 * the analytics.uplift package, which is a different type from the one the other category summary
 * factories use. Binding the wrong one will not compile. create only wraps the providers.
 * newInstance builds the view model directly from dependencies the caller already holds.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider;
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager;

public final class TransactionalCategoryDetailedSummaryViewModel_Factory implements Factory<TransactionalCategoryDetailedSummaryViewModel> {
   private final Provider<SavedStateHandle> savedStateHandleProvider;

   /**
    * This field holds a Provider of CategorySummaryContentProvider, and get unwraps it to a
    * content provider.
    */
   private final Provider<CategorySummaryContentProvider> contentProvider;

   private final Provider<CategorySummaryAnalytics> analyticsProvider;

   private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

   private final Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider;

   public TransactionalCategoryDetailedSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryContentProvider> contentProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentProvider = contentProvider;
    this.analyticsProvider = analyticsProvider;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    this.pageVisitFeedbackManagerProvider = pageVisitFeedbackManagerProvider;
  }

  @Override
  public TransactionalCategoryDetailedSummaryViewModel get() {
    // The providers are read in constructor order. A provider that throws stops the rest, and no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), contentProvider.get(), analyticsProvider.get(), cashFlowViewSwitchProvider.get(), pageVisitFeedbackManagerProvider.get());
  }

  public static TransactionalCategoryDetailedSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategorySummaryContentProvider> contentProvider,
      Provider<CategorySummaryAnalytics> analyticsProvider,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider) {
    return new TransactionalCategoryDetailedSummaryViewModel_Factory(savedStateHandleProvider, contentProvider, analyticsProvider, cashFlowViewSwitchProvider, pageVisitFeedbackManagerProvider);
  }

  public static TransactionalCategoryDetailedSummaryViewModel newInstance(
      SavedStateHandle savedStateHandle, CategorySummaryContentProvider contentProvider,
      CategorySummaryAnalytics analytics, CashFlowViewSwitch cashFlowViewSwitch,
      PageVisitFeedbackManager pageVisitFeedbackManager) {
    return new TransactionalCategoryDetailedSummaryViewModel(savedStateHandle, contentProvider, analytics, cashFlowViewSwitch, pageVisitFeedbackManager);
  }
}
