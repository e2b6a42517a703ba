/*
 * Builds AboutViewModel instances for dependency injection: get pulls a YelloModel and a
 * YelloAnalytics from the stored providers and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
   private final Provider<YelloAnalytics> analyticsProvider;
   private final Provider<YelloModel> yelloModelProvider;

   public AboutViewModel_Factory(Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
      this.yelloModelProvider = yelloModelProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static AboutViewModel_Factory create(Provider<YelloModel> yelloModelProvider, Provider<YelloAnalytics> analyticsProvider) {
      return new AboutViewModel_Factory(yelloModelProvider, analyticsProvider);
   }

   /**
    * Static entry that constructs the view model from dependencies that are already resolved,
    * without any provider.
    */
   public static AboutViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics) {
      return new AboutViewModel(yelloModel, analytics);
   }

   /**
    * The providers are queried on every call, so each get returns a new view model.
    */
   @Override
   public AboutViewModel get() {
      return newInstance(this.yelloModelProvider.get(), this.analyticsProvider.get());
   }
}
