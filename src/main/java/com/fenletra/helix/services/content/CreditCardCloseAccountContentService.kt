package com.fenletra.helix.services.content

import Jg.a_2
import Jg.o
import ad.y_2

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
    @o(GET_CONTENT)
    fun getCreditCardCloseAccountContent(@a_2 cmsRequest: CmsRequest):
            y_2<CmsResponse<CreditCardCloseAccountContent>>
}
