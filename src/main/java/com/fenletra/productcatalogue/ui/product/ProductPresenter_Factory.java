/*
 * Supplies ProductPresenter instances to Dagger. It holds one provider for each constructor
 * argument. Each get() asks every provider for a value and passes the values through newInstance,
 * so a new presenter is built on every call. Whether the dependencies are shared between
 * presenters depends only on what each provider returns. create is the static entry point that
 * wraps the five providers into a factory.
 */
package com.fenletra.productcatalogue.ui.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductsRedesignAnalytics> analyticsProvider;
  private final Provider<MBoxModel> mBoxModelProvider;
  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;
  private final Provider<SessionIdCache> sessionIdCacheProvider;
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public ProductPresenter_Factory(
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mBoxModelProvider = mBoxModelProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ProductPresenter get() {
    // The providers are queried left to right: analytics, mBoxModel, web tracker, session-id
    // cache, then coroutine support. If one throws, the build stops before the constructor runs.
    return newInstance(analyticsProvider.get(), mBoxModelProvider.get(), webTrackerRepositoryProvider.get(), sessionIdCacheProvider.get(), coroutineSupportProvider.get());
  }

  public static ProductPresenter_Factory create(
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new ProductPresenter_Factory(analyticsProvider, mBoxModelProvider, webTrackerRepositoryProvider, sessionIdCacheProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, without any providers.
   */
  public static ProductPresenter newInstance(ProductsRedesignAnalytics analytics,
      MBoxModel mBoxModel, WebTrackerRepository webTrackerRepository,
      SessionIdCache sessionIdCache, CoroutineSupport coroutineSupport) {
    return new ProductPresenter(analytics, mBoxModel, webTrackerRepository, sessionIdCache, coroutineSupport);
  }
}
