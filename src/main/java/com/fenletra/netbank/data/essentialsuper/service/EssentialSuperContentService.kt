package com.fenletra.netbank.data.essentialsuper.service

import Jg.a_2
import Jg.o

import ad.y_2

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse

interface EssentialSuperContentService {

    /**
     * The path starts with a slash, so Retrofit resolves it from the base URL's host root and
     * drops any base path.
     */
    @o("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getSuperDetailContent(@a_2 cmdRequest: CmsRequest): y_2<CmsResponse<SuperContentResponse>>
}
