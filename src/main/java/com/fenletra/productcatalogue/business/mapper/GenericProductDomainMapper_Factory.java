/*
 * Provides GenericProductDomainMapper objects, each built around a mapper from
 * SubcategorySectionDto to SubcategorySection that comes from a provider. get() asks the provider
 * for that mapper on every call and hands it to newInstance, so each call yields a new
 * GenericProductDomainMapper.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection;
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto;

public final class GenericProductDomainMapper_Factory implements Factory<GenericProductDomainMapper> {
  private final Provider<Mapper<SubcategorySectionDto, SubcategorySection>> subcategorySectionDomainMapperProvider;

  public GenericProductDomainMapper_Factory(
      Provider<Mapper<SubcategorySectionDto, SubcategorySection>> subcategorySectionDomainMapperProvider) {
    this.subcategorySectionDomainMapperProvider = subcategorySectionDomainMapperProvider;
  }

  @Override
  public GenericProductDomainMapper get() {
    // Whether results share one inner mapper depends on how the provider itself is scoped.
    return newInstance(subcategorySectionDomainMapperProvider.get());
  }

  public static GenericProductDomainMapper_Factory create(
      Provider<Mapper<SubcategorySectionDto, SubcategorySection>> subcategorySectionDomainMapperProvider) {
    return new GenericProductDomainMapper_Factory(subcategorySectionDomainMapperProvider);
  }

  /**
   * Skips providers entirely, because callers pass the already-built inner mapper.
   */
  public static GenericProductDomainMapper newInstance(
      Mapper<SubcategorySectionDto, SubcategorySection> subcategorySectionDomainMapper) {
    return new GenericProductDomainMapper(subcategorySectionDomainMapper);
  }
}
