package com.fenletra.productcatalogue.data.service

import Jg.a_2
import Jg.o

private const val ROUTE_CONTENT = "retail/contentservice.edge/v1/content"

/**
 * Both calls post to the same route; only the request body and the parsed response type differ.
 */
interface ManagedContentService {

    @o(ROUTE_CONTENT)
    suspend fun retrieveProducts(@a_2 contentRequest: ContentRequest): ProductsResponse

    @o(ROUTE_CONTENT)
    suspend fun retrieveProductSnapshot(@a_2 contentRequest: ContentRequest): ProductSnapshotResponse
}
