/*
 * Provides ProductsResponseDomainMapper objects by resolving a mapper from ProductContentDto to
 * ProductCategory through a provider and passing it to the constructor. The factory holds only
 * that provider, so it can be created before the mapper exists and reused to build any number of
 * mappers.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.business.ProductCategory;
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto;

public final class ProductsResponseDomainMapper_Factory implements Factory<ProductsResponseDomainMapper> {
  private final Provider<Mapper<ProductContentDto, ProductCategory>> productContentsDomainMapperProvider;

  public ProductsResponseDomainMapper_Factory(
      Provider<Mapper<ProductContentDto, ProductCategory>> productContentsDomainMapperProvider) {
    this.productContentsDomainMapperProvider = productContentsDomainMapperProvider;
  }

  @Override
  public ProductsResponseDomainMapper get() {
    // Resolves the provider on each call and returns a new ProductsResponseDomainMapper around the
    // result.
    return newInstance(productContentsDomainMapperProvider.get());
  }

  public static ProductsResponseDomainMapper_Factory create(
      Provider<Mapper<ProductContentDto, ProductCategory>> productContentsDomainMapperProvider) {
    return new ProductsResponseDomainMapper_Factory(productContentsDomainMapperProvider);
  }

  public static ProductsResponseDomainMapper newInstance(
      Mapper<ProductContentDto, ProductCategory> productContentsDomainMapper) {
    return new ProductsResponseDomainMapper(productContentsDomainMapper);
  }
}
