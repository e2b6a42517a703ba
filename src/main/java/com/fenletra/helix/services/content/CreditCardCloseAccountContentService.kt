package com.fenletra.helix.services.content

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * The content endpoint is called with POST, and the CMS request body chooses which content is
 * returned.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Service for the end points required to get the credit card close account content
 */
interface CreditCardCloseAccountContentService {

    /**
     * Gets the credit card close account content
     */
    @POST(GET_CONTENT)
    fun getCreditCardCloseAccountContent(@Body cmsRequest: CmsRequest):
            Single<CmsResponse<CreditCardCloseAccountContent>>
}
