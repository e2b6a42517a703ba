/*
 * Provides ProductContentsDomainMapper objects and injects a mapper from ProductSectionDto to
 * ProductSection taken from a provider. The constructor and create() only store the provider, and
 * resolution waits until get(), so building this factory does not need the inner mapper to be
 * constructible yet.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.commonbusiness.ProductSection;
import com.fenletra.productcatalogue.data.service.dto.ProductSectionDto;

public final class ProductContentsDomainMapper_Factory implements Factory<ProductContentsDomainMapper> {
  private final Provider<Mapper<ProductSectionDto, ProductSection>> productSectionDomainMapperProvider;

  public ProductContentsDomainMapper_Factory(
      Provider<Mapper<ProductSectionDto, ProductSection>> productSectionDomainMapperProvider) {
    this.productSectionDomainMapperProvider = productSectionDomainMapperProvider;
  }

  @Override
  public ProductContentsDomainMapper get() {
    // Each call returns a new ProductContentsDomainMapper wrapping whatever the provider yields at
    // that moment.
    return newInstance(productSectionDomainMapperProvider.get());
  }

  public static ProductContentsDomainMapper_Factory create(
      Provider<Mapper<ProductSectionDto, ProductSection>> productSectionDomainMapperProvider) {
    return new ProductContentsDomainMapper_Factory(productSectionDomainMapperProvider);
  }

  public static ProductContentsDomainMapper newInstance(
      Mapper<ProductSectionDto, ProductSection> productSectionDomainMapper) {
    return new ProductContentsDomainMapper(productSectionDomainMapper);
  }
}
