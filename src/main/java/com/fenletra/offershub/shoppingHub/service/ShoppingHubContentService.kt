/*
 * Declares a Retrofit call that posts a CmsRequest and returns the raw Response wrapping a
 * CmsResponse of ShoppingHubContent.
 */
package com.fenletra.offershub.shoppinghub.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent

import retrofit2.Response

/**
 * Shopping Hub content service API
 */
interface ShoppingHubContentService {

    /**
     * A leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL.
     */
    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    suspend fun getShoppingHubContent(
        @Body cmsRequest: CmsRequest
    ): Response<CmsResponse<ShoppingHubContent>>
}
