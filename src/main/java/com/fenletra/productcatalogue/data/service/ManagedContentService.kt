/*
 * Retrofit interface whose two calls POST a content request to the same route. Only the declared
 * return type decides which response model the body becomes.
 */
package com.fenletra.productcatalogue.data.service

import retrofit2.http.Body
import retrofit2.http.POST

private const val ROUTE_CONTENT = "retail/contentservice.edge/v1/content"

interface ManagedContentService {

    @POST(ROUTE_CONTENT)
    suspend fun retrieveProducts(@Body contentRequest: ContentRequest): ProductsResponse

    @POST(ROUTE_CONTENT)
    suspend fun retrieveProductSnapshot(@Body contentRequest: ContentRequest): ProductSnapshotResponse
}
