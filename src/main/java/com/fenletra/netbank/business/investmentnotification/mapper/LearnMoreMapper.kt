/*
 * Copies the five fields of a LearnMoreResponse into LearnMore unchanged, throwing
 * IllegalArgumentException from requireNotNull if any one of them is null.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.LearnMoreResponse
import com.fenletra.netbank.business.investmentnotification.model.LearnMore
import javax.inject.Inject

class LearnMoreMapper @Inject constructor() {
    fun mapToLearnMorePageContent(learMoreResponse: LearnMoreResponse): LearnMore {
        return learMoreResponse.run {
            LearnMore(
                pageTitle = requireNotNull(pageTitle),
                header = requireNotNull(header),
                showImage = requireNotNull(showImage),
                body = requireNotNull(body),
                footer = requireNotNull(footer)
            )
        }
    }
}
