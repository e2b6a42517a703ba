/*
 * Contract for loading the product category and the snapshot for one content path, both as
 * suspending calls.
 */
package com.fenletra.productcatalogue.data.repository

import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.ProductsResponse

interface ProductsRedesignRepository {
    suspend fun retrieveProductCategory(): ProductsResponse
    suspend fun retrieveProductSnapshots(contentPath: String): ProductSnapshotResponse
}
