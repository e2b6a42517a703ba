/*
 * Defines the Retrofit POST that fetches celebration content, sending by default a copy request
 * for a fixed content node path.
 */
package com.fenletra.creditcardawards.pointsboost.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.creditcardawards.pointsboost.data.service.dto.content.AwardsPointsBoosterCelebrationContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface PointsBoostService {

    /**
     * With no leading slash, this path is resolved against the base URL the service factory
     * configured.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAwardsPointsBoosterCelebrationContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_AWARDS_POINTS_BOOSTER_CELEBRATION_CONTENT_NODE_PATH)
    ): AwardsPointsBoosterCelebrationContentResponse

    companion object {
        @Deprecated("Change Node path to AEM service  and allows to fetch content for all environment.")
        const val AEM_AWARDS_POINTS_BOOSTER_CELEBRATION_CONTENT_NODE_PATH =
            "content/api/app/pointsboost/content.jsoncnt.json"
    }
}
