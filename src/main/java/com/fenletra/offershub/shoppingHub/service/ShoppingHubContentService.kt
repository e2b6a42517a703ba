package com.fenletra.offershub.shoppinghub.service

import Jg.a_2
import Jg.o

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent

import retrofit2.Response

/**
 * Shopping Hub content service API
 */
interface ShoppingHubContentService {

    /**
     * Returns a retrofit2 Response, so callers check isSuccessful themselves instead of catching
     * HTTP errors.
     */
    @o("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    suspend fun getShoppingHubContent(
        @a_2 cmsRequest: CmsRequest
    ): Response<CmsResponse<ShoppingHubContent>>
}
