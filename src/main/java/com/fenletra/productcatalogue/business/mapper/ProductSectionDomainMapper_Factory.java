/*
 * Provides ProductSectionDomainMapper objects, which combine three section-specific mappers: one
 * that turns a List of GenericProductDto into GenericProductSectionContent, one for
 * CeeAppReminderDto and one for PoweredByFenletraDto. Each mapper arrives through its own
 * provider, is stored at construction and is resolved only when get() runs. The constructor,
 * create() and newInstance take the three in the same fixed order, and newInstance passes them by
 * position to ProductSectionDomainMapper's constructor in that order.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent;
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent;
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent;
import com.fenletra.productcatalogue.data.service.dto.CeeAppReminderDto;
import com.fenletra.productcatalogue.data.service.dto.GenericProductDto;
import com.fenletra.productcatalogue.data.service.dto.PoweredByFenletraDto;

import java.util.List;

public final class ProductSectionDomainMapper_Factory implements Factory<ProductSectionDomainMapper> {
  /**
   * The input is a whole list of DTOs rather than a single one, so the binding must be for
   * Mapper<List<GenericProductDto>, GenericProductSectionContent>.
   */
  private final Provider<Mapper<List<GenericProductDto>, GenericProductSectionContent>> genericProductDomainMapperProvider;

  private final Provider<Mapper<CeeAppReminderDto, CeeAppReminderSectionContent>> ceeAppReminderDomainMapperProvider;

  private final Provider<Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent>> poweredByFenletraDomainMapperProvider;

  public ProductSectionDomainMapper_Factory(
      Provider<Mapper<List<GenericProductDto>, GenericProductSectionContent>> genericProductDomainMapperProvider,
      Provider<Mapper<CeeAppReminderDto, CeeAppReminderSectionContent>> ceeAppReminderDomainMapperProvider,
      Provider<Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent>> poweredByFenletraDomainMapperProvider) {
    this.genericProductDomainMapperProvider = genericProductDomainMapperProvider;
    this.ceeAppReminderDomainMapperProvider = ceeAppReminderDomainMapperProvider;
    this.poweredByFenletraDomainMapperProvider = poweredByFenletraDomainMapperProvider;
  }

  @Override
  public ProductSectionDomainMapper get() {
    // All three providers are resolved on every call, the generic one first, then CeeAppReminder,
    // then PoweredByFenletra, and an exception from any of them stops the mapper from being built.
    return newInstance(genericProductDomainMapperProvider.get(), ceeAppReminderDomainMapperProvider.get(), poweredByFenletraDomainMapperProvider.get());
  }

  public static ProductSectionDomainMapper_Factory create(
      Provider<Mapper<List<GenericProductDto>, GenericProductSectionContent>> genericProductDomainMapperProvider,
      Provider<Mapper<CeeAppReminderDto, CeeAppReminderSectionContent>> ceeAppReminderDomainMapperProvider,
      Provider<Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent>> poweredByFenletraDomainMapperProvider) {
    return new ProductSectionDomainMapper_Factory(genericProductDomainMapperProvider, ceeAppReminderDomainMapperProvider, poweredByFenletraDomainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three mappers, with no provider
   * lookup here.
   */
  public static ProductSectionDomainMapper newInstance(
      Mapper<List<GenericProductDto>, GenericProductSectionContent> genericProductDomainMapper,
      Mapper<CeeAppReminderDto, CeeAppReminderSectionContent> ceeAppReminderDomainMapper,
      Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent> poweredByFenletraDomainMapper) {
    return new ProductSectionDomainMapper(genericProductDomainMapper, ceeAppReminderDomainMapper, poweredByFenletraDomainMapper);
  }
}
