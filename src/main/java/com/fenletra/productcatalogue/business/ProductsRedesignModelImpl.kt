/*
 * Implements the product model on top of a repository. The two retrieve methods pass calls
 * straight through. The two finders fetch data, search it by a case-insensitive name and attach a
 * ProductType parsed from the category name. The class keeps no state, so every lookup calls the
 * repository again.
 */
package com.fenletra.productcatalogue.business

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.model.FamilyPageProduct
import com.fenletra.productcatalogue.business.model.ProductDetailItem
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.data.repository.ProductsRedesignRepository
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.ProductsResponse
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto
import javax.inject.Inject

internal class ProductsRedesignModelImpl @Inject constructor(
    private val productsRedesignRepository: ProductsRedesignRepository,
    private val productsResponseMapper: Mapper<ProductsResponse, ProductContainer>
) : ProductsRedesignModel {

    /**
     * Matching is case-sensitive and uses capitalised names, so "personal" (the lowercase toString
     * form) or any other text yields null.
     */
    private fun String.productToProductType(): ProductType? {
        return when (this) {
            "Personal" -> ProductType.PERSONAL
            "Business" -> ProductType.BUSINESS
            else -> null
        }
    }

    override suspend fun retrieveProductCategory(): ProductsResponse {
        return productsRedesignRepository.retrieveProductCategory()
    }

    override suspend fun retrieveProductSnapshots(contentPath: String): ProductSnapshotResponse {
        return productsRedesignRepository.retrieveProductSnapshots(contentPath)
    }

    /**
     * Maps the full category response on each call and walks the categories in order; the first
     * category holding a matching product decides the result.
     */
    override suspend fun getFamilyProductByName(productName: String): FamilyPageProduct? {
        val data = productsResponseMapper.map(retrieveProductCategory())
        data.categories.forEach {
            val sections = it.sections
            // Only sections of type PRODUCT_TILES_LIST whose content is
            // GenericProductSectionContent supply products; any other section contributes an empty
            // list.
            val products = sections.filter { section ->
                section.moduleType == ModuleType.PRODUCT_TILES_LIST
            }.flatMap { section ->
                (section.sectionContent as? GenericProductSectionContent)?.products ?: listOf()
            }
            val product = products.firstOrNull {
                it.productName.equals(productName, ignoreCase = true)
            }
            if (product != null) {
                // Returns right away from the whole function, not just the loop. If this
                // category's name maps to no ProductType, the result is null even though a product
                // was found.
                return@getFamilyProductByName it.categoryName.productToProductType()?.let { type ->
                    FamilyPageProduct(
                        product,
                        type
                    )
                }
            }
        }
        return null
    }

    /**
     * Returns a detail only when the snapshot category parses to a ProductType and some snapshot
     * headline matches detailName, ignoring case; otherwise it returns null.
     */
    override suspend fun getProductDetailByName(contentPath: String, detailName: String): ProductDetailItem? {
        val categorySnapshot = retrieveProductSnapshots(contentPath)
        val categoryType = categorySnapshot.category?.productToProductType()
        // A null snapshotList makes the chain null. Null entries and content of other types are
        // filtered out first, so the cast in the map step cannot fail.
        val snapshot = categorySnapshot.snapshotList?.filter {
            it?.content is ProductSnapshotContentDto
        }?.map {
            it?.content as ProductSnapshotContentDto
        }?.firstOrNull {
            it.headline.equals(detailName, ignoreCase = true)
        }
        return if (snapshot != null && categoryType != null) {
            ProductDetailItem(
                productSnapshotContent = snapshot,
                keyline = categorySnapshot.keyline,
                productType = categoryType
            )
        } else {
            null
        }
    }
}
