package com.fenletra.offershub.rewardsandoffers.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersContent

import retrofit2.Response

/**
 * This interface provides the ability to fetch the content related to rewardsandoffers feature.
 *
 */
internal interface RewardsAndOffersContentService {

    /**
     * The path begins with a slash, so Retrofit resolves it from the host root rather than the
     * base URL path.
     */
    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    suspend fun getRewardsAndOffersContent(
        @Body cmsRequest: CmsRequest
    ): Response<CmsResponse<RewardsAndOffersContent>>
}
