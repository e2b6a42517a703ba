/*
 * Builds CashbackAccountSelectViewModel instances for dependency injection. It stores providers
 * for the SavedStateHandle, the YelloModel and the analytics. get resolves each one on every call
 * and passes them to newInstance, which calls the view model constructor with the saved state
 * first.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class CashbackAccountSelectViewModel_Factory implements Factory<CashbackAccountSelectViewModel> {
   private final Provider<YelloAnalytics> analyticsProvider;
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<YelloModel> yelloModelProvider;

   /**
    * Arguments come in the same order as in create, newInstance and the view model constructor:
    * saved state, model, analytics.
    */
   public CashbackAccountSelectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.yelloModelProvider = yelloModelProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static CashbackAccountSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      return new CashbackAccountSelectViewModel_Factory(savedStateHandleProvider, yelloModelProvider, analyticsProvider);
   }

   /**
    * Static path that constructs the view model from values already resolved, with no provider
    * involved.
    */
   public static CashbackAccountSelectViewModel newInstance(
      SavedStateHandle savedStateHandle,
      YelloModel yelloModel,
      YelloAnalytics analytics
   ) {
      return new CashbackAccountSelectViewModel(savedStateHandle, yelloModel, analytics);
   }

   /**
    * Each call builds a new view model from freshly requested dependencies.
    */
   @Override
   public CashbackAccountSelectViewModel get() {
      return newInstance(this.savedStateHandleProvider.get(), this.yelloModelProvider.get(), this.analyticsProvider.get());
   }
}
