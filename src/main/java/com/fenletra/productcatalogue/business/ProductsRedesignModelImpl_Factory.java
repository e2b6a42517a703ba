/*
 * Supplies ProductsRedesignModelImpl objects to Dagger by taking a ProductsRedesignRepository and
 * a mapper from ProductsResponse to ProductContainer out of two providers and passing them to the
 * constructor. get() resolves both providers on each call and delegates to newInstance, which
 * callers can also use directly when they already hold the dependencies.
 */
package com.fenletra.productcatalogue.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.data.repository.ProductsRedesignRepository;
import com.fenletra.productcatalogue.data.service.ProductsResponse;

public final class ProductsRedesignModelImpl_Factory implements Factory<ProductsRedesignModelImpl> {
  private final Provider<ProductsRedesignRepository> productsRedesignRepositoryProvider;

  /**
   * Mapper is typed by both input and output, so a binding for exactly Mapper<ProductsResponse,
   * ProductContainer> has to exist.
   */
  private final Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider;

  public ProductsRedesignModelImpl_Factory(
      Provider<ProductsRedesignRepository> productsRedesignRepositoryProvider,
      Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider) {
    this.productsRedesignRepositoryProvider = productsRedesignRepositoryProvider;
    this.productsResponseMapperProvider = productsResponseMapperProvider;
  }

  @Override
  public ProductsRedesignModelImpl get() {
    // Providers are resolved in constructor-argument order, repository first, and a new model is
    // built each time.
    return newInstance(productsRedesignRepositoryProvider.get(), productsResponseMapperProvider.get());
  }

  public static ProductsRedesignModelImpl_Factory create(
      Provider<ProductsRedesignRepository> productsRedesignRepositoryProvider,
      Provider<Mapper<ProductsResponse, ProductContainer>> productsResponseMapperProvider) {
    return new ProductsRedesignModelImpl_Factory(productsRedesignRepositoryProvider, productsResponseMapperProvider);
  }

  public static ProductsRedesignModelImpl newInstance(
      ProductsRedesignRepository productsRedesignRepository,
      Mapper<ProductsResponse, ProductContainer> productsResponseMapper) {
    return new ProductsRedesignModelImpl(productsRedesignRepository, productsResponseMapper);
  }
}
