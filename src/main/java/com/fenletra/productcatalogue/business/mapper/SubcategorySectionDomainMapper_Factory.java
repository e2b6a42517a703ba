/*
 * Provides SubcategorySectionDomainMapper objects built from two inner mappers: one from
 * SubcategoryDto to Subcategory and one from ToolsCalculatorSubcategoryDto to ToolCalculator. Both
 * come from providers kept since construction and are resolved in get(), which forwards them to
 * newInstance and then to the mapper's constructor in that order.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mapper.Mapper;
import com.fenletra.productcatalogue.commonbusiness.Subcategory;
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator;
import com.fenletra.productcatalogue.data.service.dto.SubcategoryDto;
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto;

public final class SubcategorySectionDomainMapper_Factory implements Factory<SubcategorySectionDomainMapper> {
  private final Provider<Mapper<SubcategoryDto, Subcategory>> subcategoryDomainMapperProvider;

  /**
   * The input type is ToolsCalculatorSubcategoryDto and the output is ToolCalculator, so the
   * binding must match these exact type arguments.
   */
  private final Provider<Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator>> toolCalculatorSubcategoryDomainMapperProvider;

  public SubcategorySectionDomainMapper_Factory(
      Provider<Mapper<SubcategoryDto, Subcategory>> subcategoryDomainMapperProvider,
      Provider<Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator>> toolCalculatorSubcategoryDomainMapperProvider) {
    this.subcategoryDomainMapperProvider = subcategoryDomainMapperProvider;
    this.toolCalculatorSubcategoryDomainMapperProvider = toolCalculatorSubcategoryDomainMapperProvider;
  }

  @Override
  public SubcategorySectionDomainMapper get() {
    // The subcategory mapper is resolved before the tool-calculator mapper, and both are fetched
    // again on every call.
    return newInstance(subcategoryDomainMapperProvider.get(), toolCalculatorSubcategoryDomainMapperProvider.get());
  }

  public static SubcategorySectionDomainMapper_Factory create(
      Provider<Mapper<SubcategoryDto, Subcategory>> subcategoryDomainMapperProvider,
      Provider<Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator>> toolCalculatorSubcategoryDomainMapperProvider) {
    return new SubcategorySectionDomainMapper_Factory(subcategoryDomainMapperProvider, toolCalculatorSubcategoryDomainMapperProvider);
  }

  /**
   * Used by get(), and callable directly when both inner mappers are already built.
   */
  public static SubcategorySectionDomainMapper newInstance(
      Mapper<SubcategoryDto, Subcategory> subcategoryDomainMapper,
      Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator> toolCalculatorSubcategoryDomainMapper) {
    return new SubcategorySectionDomainMapper(subcategoryDomainMapper, toolCalculatorSubcategoryDomainMapper);
  }
}
