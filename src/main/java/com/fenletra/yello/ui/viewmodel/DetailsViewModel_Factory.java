/*
 * Builds DetailsViewModel instances for dependency injection. It keeps providers for the
 * SavedStateHandle, the YelloModel and the analytics. get resolves all three on each call and
 * passes them to newInstance, which calls the constructor in that order.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
   private final Provider<YelloAnalytics> analyticsProvider;
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<YelloModel> yelloModelProvider;

   /**
    * The parameter order matches create and newInstance: saved state, model, analytics.
    */
   public DetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.yelloModelProvider = yelloModelProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static DetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      return new DetailsViewModel_Factory(savedStateHandleProvider, yelloModelProvider, analyticsProvider);
   }

   /**
    * Static path that builds the view model from values already resolved, bypassing the providers.
    */
   public static DetailsViewModel newInstance(SavedStateHandle savedStateHandle, YelloModel yelloModel, YelloAnalytics analytics) {
      return new DetailsViewModel(savedStateHandle, yelloModel, analytics);
   }

   /**
    * Each call yields a new view model, since the providers are asked again every time.
    */
   @Override
   public DetailsViewModel get() {
      return newInstance(this.savedStateHandleProvider.get(), this.yelloModelProvider.get(), this.analyticsProvider.get());
   }
}
