/*
 * Builds FamilyPagePresenter instances for Dagger from six Providers held in fields. The
 * constructor and create() only store the providers and resolve nothing. get() pulls one value
 * from each provider and forwards them to newInstance. newInstance is the only place the presenter
 * constructor is called, so callers that already hold resolved objects can use it and skip the
 * providers.
 */
package com.fenletra.productcatalogue.ui.familypage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.productcatalogue.business.ProductsRedesignModel;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;

public final class FamilyPagePresenter_Factory implements Factory<FamilyPagePresenter> {
  private final Provider<ProductsRedesignAnalytics> analyticsProvider;

  private final Provider<MBoxModel> mBoxModelProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ProductsRedesignModel> productsRedesignModelProvider;

  private final Provider<SessionIdCache> sessionIdCacheProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public FamilyPagePresenter_Factory(Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mBoxModelProvider = mBoxModelProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.productsRedesignModelProvider = productsRedesignModelProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public FamilyPagePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the providers after it are not called and no presenter is built. The providers run
    // on every get() call, so an unscoped binding may supply a fresh dependency to each presenter.
    return newInstance(analyticsProvider.get(), mBoxModelProvider.get(),
        webTrackerRepositoryProvider.get(), productsRedesignModelProvider.get(),
        sessionIdCacheProvider.get(), coroutineSupportProvider.get());
  }

  public static FamilyPagePresenter_Factory create(
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Static entry point equivalent to the constructor. It keeps the providers without calling
    // them.
    return new FamilyPagePresenter_Factory(analyticsProvider, mBoxModelProvider,
        webTrackerRepositoryProvider, productsRedesignModelProvider, sessionIdCacheProvider,
        coroutineSupportProvider);
  }

  public static FamilyPagePresenter newInstance(ProductsRedesignAnalytics analytics,
      MBoxModel mBoxModel, WebTrackerRepository webTrackerRepository,
      ProductsRedesignModel productsRedesignModel, SessionIdCache sessionIdCache,
      CoroutineSupport coroutineSupport) {
    // Argument order must match the FamilyPagePresenter constructor. A new constructor dependency
    // needs a matching field, constructor parameter, create() parameter and newInstance parameter.
    return new FamilyPagePresenter(analytics, mBoxModel, webTrackerRepository, productsRedesignModel, sessionIdCache, coroutineSupport);
  }
}
