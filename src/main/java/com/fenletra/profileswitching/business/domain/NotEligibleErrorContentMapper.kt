/*
 * Maps the response to domain content; header and primaryButtonTitle must be non-null or
 * requireNotNull throws IllegalArgumentException, while a null body passes through unchanged.
 */
package com.fenletra.profileswitching.business.domain

import com.fenletra.profileswitching.data.services.model.response.NotEligibleErrorContentResponse

object NotEligibleErrorContentMapper {
    fun map(response: NotEligibleErrorContentResponse): NotEligibleErrorContent {
        return NotEligibleErrorContent(
            header = requireNotNull(response.header),
            body = response.body,
            primaryButtonTitle = requireNotNull(response.primaryButtonTitle),
        )
    }

}
