/*
 * Builds CashbackViewModel instances for dependency injection: get takes a YelloModel and a
 * YelloAnalytics from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class CashbackViewModel_Factory implements Factory<CashbackViewModel> {
   private final Provider<YelloAnalytics> analyticsProvider;
   private final Provider<YelloModel> yelloModelProvider;

   public CashbackViewModel_Factory(Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
      this.yelloModelProvider = yelloModelProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static CashbackViewModel_Factory create(Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
      return new CashbackViewModel_Factory(yelloModelProvider, analyticsProvider);
   }

   /**
    * Static path that constructs the view model from values already resolved.
    */
   public static CashbackViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics) {
      return new CashbackViewModel(yelloModel, analytics);
   }

   /**
    * The providers are asked again on each call, so every result is a new view model.
    */
   @Override
   public CashbackViewModel get() {
      return newInstance(this.yelloModelProvider.get(), this.analyticsProvider.get());
   }
}
