/*
 * Serves product data cache-first. A cached response is returned as is; otherwise the content
 * service is called, and the result is stored only when the response itself asks to be cached.
 */
package com.fenletra.productcatalogue.data.repository

import com.fenletra.productcatalogue.data.cache.ProductsRedesignCache
import com.fenletra.productcatalogue.data.service.ContentRequest
import com.fenletra.productcatalogue.data.service.ManagedContentService
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.ProductsResponse
import javax.inject.Inject

/**
 * Fixed content node sent as the body of the category request.
 */
private const val PRODUCTS_NODE_PATH = "content/api/app/products/landingfamily.jsoncnt.json"

class ProductsRedesignRepositoryImpl @Inject constructor(
    private val managedContentService: ManagedContentService,
    private val productsRedesignCache: ProductsRedesignCache,
) : ProductsRedesignRepository {

    override suspend fun retrieveProductCategory(): ProductsResponse {
        // The Elvis operator returns the cached value without a network call. A null or false
        // shouldCache leaves the cache empty, so the next call fetches again.
        return productsRedesignCache.productsResponse ?: managedContentService
            .retrieveProducts(ContentRequest(contentNodePath = PRODUCTS_NODE_PATH))
            .apply { if (shouldCache == true) productsRedesignCache.productsResponse = this }
    }

    override suspend fun retrieveProductSnapshots(contentPath: String): ProductSnapshotResponse =
        productsRedesignCache.getSnapshotResponse(contentPath) ?: managedContentService
            .retrieveProductSnapshot(ContentRequest(contentPath))
            .apply {
                // Stored under the caller's exact path string, so a later call with the same
                // string is answered from the cache.
                if (shouldCache == true) productsRedesignCache.putSnapshotResponse(
                    contentPath,
                    this
                )
            }
}
