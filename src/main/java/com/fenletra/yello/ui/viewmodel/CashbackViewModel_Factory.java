package com.fenletra.yello.ui.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

/**
 * Builds a CashbackViewModel; providers are read at each get call, not at construction.
 */
public final class CashbackViewModel_Factory implements Factory<CashbackViewModel> {
   private final Provider2<YelloAnalytics> analyticsProvider;
   private final Provider2<YelloModel> yelloModelProvider;

   public CashbackViewModel_Factory(Provider2<YelloModel> yelloModelProvider, Provider2<YelloAnalytics> analyticsProvider) {
      this.yelloModelProvider = yelloModelProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static CashbackViewModel_Factory create(Provider2<YelloModel> yelloModelProvider, Provider2<YelloAnalytics> analyticsProvider) {
      return new CashbackViewModel_Factory(yelloModelProvider, analyticsProvider);
   }

   public static CashbackViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics) {
      return new CashbackViewModel(yelloModel, analytics);
   }

   @Override
   public CashbackViewModel get() {
      // Argument order must match the constructor: model first, then analytics.
      return newInstance(this.yelloModelProvider.get(), this.analyticsProvider.get());
   }
}
