/*
 * Produces LandingPresenter instances for Dagger from four providers: the products model,
 * analytics, a mapper from ProductsResponse to ProductContainer, and coroutine support. The
 * constructor and create() only store the providers. get() resolves all four each time it runs and
 * forwards them to newInstance, the one place the presenter constructor is called.
 */
package com.fenletra.productcatalogue.ui.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.business.ProductContainer;
import com.fenletra.productcatalogue.business.ProductsRedesignModel;
import com.fenletra.productcatalogue.data.service.ProductsResponse;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<ProductsRedesignModel> productsRedesignModelProvider;

  private final Provider<ProductsRedesignAnalytics> analyticsProvider;

  /**
   * The provider carries the full generic type, so it must come from a binding for exactly
   * Mapper<ProductsResponse, ProductContainer>.
   */
  private final Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public LandingPresenter_Factory(Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.productsRedesignModelProvider = productsRedesignModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.productsResponseMapperProvider = productsResponseMapperProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public LandingPresenter get() {
    // Arguments are evaluated left to right. If any provider's get() throws, no presenter is built
    // and the providers after it are not called.
    return newInstance(productsRedesignModelProvider.get(), analyticsProvider.get(), productsResponseMapperProvider.get(), coroutineSupportProvider.get());
  }

  public static LandingPresenter_Factory create(
      Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new LandingPresenter_Factory(productsRedesignModelProvider, analyticsProvider, productsResponseMapperProvider, coroutineSupportProvider);
  }

  public static LandingPresenter newInstance(ProductsRedesignModel productsRedesignModel,
      ProductsRedesignAnalytics analytics,
      Mapper<ProductsResponse, ProductContainer> productsResponseMapper,
      CoroutineSupport coroutineSupport) {
    // Parameter order follows the LandingPresenter constructor. A new constructor dependency needs
    // a matching field, constructor and create() parameter, and argument here.
    return new LandingPresenter(productsRedesignModel, analytics, productsResponseMapper, coroutineSupport);
  }
}
