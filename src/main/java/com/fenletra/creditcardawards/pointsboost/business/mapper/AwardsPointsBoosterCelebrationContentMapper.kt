/*
 * Converts a fetched celebration content response into domain content and requires every field to
 * be present.
 */
package com.fenletra.creditcardawards.pointsboost.business.mapper

import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationDomainContent
import com.fenletra.creditcardawards.pointsboost.data.service.dto.content.AwardsPointsBoosterCelebrationContentResponse
import javax.inject.Inject

class AwardsPointsBoosterCelebrationContentMapper @Inject constructor() {

    fun mapToCelebrationContentDomainObject(
        contentResponse: AwardsPointsBoosterCelebrationContentResponse?
    ): AwardsPointsBoosterCelebrationDomainContent {
        // checkNotNull throws IllegalStateException if the response or any of its four fields is
        // null. The model catches that exception type and falls back to local content, so the
        // thrown type must not change.
        checkNotNull(contentResponse)
        return AwardsPointsBoosterCelebrationDomainContent(
            heading =
            checkNotNull(contentResponse.content?.heading),
            subHeading =
            checkNotNull(contentResponse.content?.subHeading),
            body =
            checkNotNull(contentResponse.content?.body),
            awardsHubButtonText =
            checkNotNull(contentResponse.content?.awardsHubButtonText)
        )
    }
}
