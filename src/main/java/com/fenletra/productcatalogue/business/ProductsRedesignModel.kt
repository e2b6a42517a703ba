/*
 * Declares suspend operations that load product categories and category snapshots, and that find
 * one product or snapshot detail by name. The finders have nullable returns, so callers must
 * handle a miss.
 */
package com.fenletra.productcatalogue.business

import com.fenletra.productcatalogue.business.model.FamilyPageProduct
import com.fenletra.productcatalogue.business.model.ProductDetailItem
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.ProductsResponse

@Suppress("TooManyFunctions")
interface ProductsRedesignModel {
    suspend fun retrieveProductCategory(): ProductsResponse
    suspend fun retrieveProductSnapshots(contentPath: String): ProductSnapshotResponse
    suspend fun getFamilyProductByName(productName: String): FamilyPageProduct?
    suspend fun getProductDetailByName(contentPath: String, detailName: String): ProductDetailItem?
}
