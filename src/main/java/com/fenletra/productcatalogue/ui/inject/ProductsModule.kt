/*
 * Tells Hilt which concrete mapper to supply wherever code asks for one of the generic mapper
 * interfaces, so the product catalogue's data-to-domain conversion can depend on interfaces only.
 * Every binding lives in the activity-retained component, so these mappers can be injected there
 * and in its child components, such as activities, fragments and view models. Each abstract
 * function ties one implementation class to one fully typed Mapper or UiModelMapper; Dagger
 * generates the wiring, and no function here is ever called directly.
 */
package com.fenletra.productcatalogue.ui.inject

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.ProductCategory
import com.fenletra.productcatalogue.business.ProductContainer
import com.fenletra.productcatalogue.business.mapper.CeeAppReminderDomainMapper
import com.fenletra.productcatalogue.business.mapper.GenericProductDomainMapper
import com.fenletra.productcatalogue.business.mapper.PoweredByFenletraDomainMapper
import com.fenletra.productcatalogue.business.mapper.ProductContentsDomainMapper
import com.fenletra.productcatalogue.business.mapper.ProductSectionDomainMapper
import com.fenletra.productcatalogue.business.mapper.ProductsResponseDomainMapper
import com.fenletra.productcatalogue.business.mapper.SubcategoryDomainMapper
import com.fenletra.productcatalogue.business.mapper.SubcategorySectionDomainMapper
import com.fenletra.productcatalogue.business.mapper.ToolCalculatorSubcategoryDomainMapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.data.service.ProductsResponse
import com.fenletra.productcatalogue.data.service.dto.CeeAppReminderDto
import com.fenletra.productcatalogue.data.service.dto.GenericProductDto
import com.fenletra.productcatalogue.data.service.dto.PoweredByFenletraDto
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto
import com.fenletra.productcatalogue.data.service.dto.ProductSectionDto
import com.fenletra.productcatalogue.data.service.dto.SubcategoryDto
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto
import com.fenletra.productcatalogue.ui.productsnapshot.mapper.ProductSnapshotUiModelMapperImpl
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class ProductsModule {
    /**
     * Dagger keys each binding by its exact generic return type, so a second binding returning
     * Mapper<ProductContentDto, ProductCategory> would fail the build as a duplicate; the
     * parameter type must itself be something Dagger can construct.
     */
    @Binds
    abstract fun bindProductContentsDomainMapper(
        mapper: ProductContentsDomainMapper
    ): Mapper<ProductContentDto, ProductCategory>

    @Binds
    abstract fun bindProductsResponseDomainMapper(
        mapper: ProductsResponseDomainMapper
    ): Mapper<ProductsResponse, ProductContainer>

    @Binds
    abstract fun bindSubcategoryDomainMapper(
        mapper: SubcategoryDomainMapper
    ): Mapper<SubcategoryDto, Subcategory>

    @Binds
    abstract fun bindSubcategorySectionDomainMapper(
        mapper: SubcategorySectionDomainMapper
    ): Mapper<SubcategorySectionDto, SubcategorySection>

    @Binds
    abstract fun bindToolCalculatorSubcategoryDomainMapper(
        mapper: ToolCalculatorSubcategoryDomainMapper
    ): Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator>

    @Binds
    abstract fun bindCeeAppReminderDomainMapper(
        mapper: CeeAppReminderDomainMapper
    ): Mapper<CeeAppReminderDto, CeeAppReminderSectionContent>

    /**
     * The input is a whole list of DTOs, which yields a single section content object rather than
     * one per item.
     */
    @Binds
    abstract fun bindGenericProductDomainMapper(
        mapper: GenericProductDomainMapper
    ): Mapper<List<GenericProductDto>, GenericProductSectionContent>

    @Binds
    abstract fun bindPoweredByFenletraDomainMapper(
        mapper: PoweredByFenletraDomainMapper
    ): Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent>

    @Binds
    abstract fun bindProductSectionDomainMapper(
        mapper: ProductSectionDomainMapper
    ): Mapper<ProductSectionDto, ProductSection>

    /**
     * Bound to UiModelMapper rather than Mapper, so consumers must ask for the UiModelMapper type
     * to receive the snapshot mapper.
     */
    @Binds
    abstract fun bindSnapshotUIMapper(
        mapper: ProductSnapshotUiModelMapperImpl
    ): UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>
}
