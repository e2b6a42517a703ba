/*
 * Converts a data-layer overdraft eligibility response into the business
 * OverdraftLimitReduceContainer. The public entry point unwraps the response and passes its detail
 * and content parts to two private mappers. Those mappers copy fields across and turn the numeric
 * limits into Double. Any required field that is null makes requireNotNull throw
 * IllegalArgumentException, so a partial response never yields a half-filled container.
 */
package com.fenletra.linesofcredit.business.mapper

import com.fenletra.linesofcredit.business.api.model.reduce.EligibilityContent
import com.fenletra.linesofcredit.business.api.model.reduce.EligibilityDetail
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import javax.inject.Inject

class OverdraftLimitReduceMapper @Inject constructor() {

    /**
     * Maps the [EligibilityContent] data.
     *
     * @param data: The [EligibilityContent] entity to be mapped.
     *
     * @return [EligibilityContent]
     */
    private fun mapToEligibleContent(
        data: com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityContent
    ): EligibilityContent {
        // Title, heading, descriptionStatus and both button texts are required here, while the
        // remaining text fields pass through unchanged under their renamed business names.
        return EligibilityContent(
            headerTitle = requireNotNull(data.title),
            contentTitle = requireNotNull(data.heading),
            changeDescription = requireNotNull(data.descriptionStatus),
            changeAction = data.descriptionAction,
            closeDescription = data.ineligibleStatus,
            closeAction = data.ineligibleAction,
            reduceLabel = data.limitReductionSliderLabel,
            disclaimerTitle = data.disclaimerSubheading,
            disclaimerDescription = data.disclaimerDescription,
            changeLimitTitle = requireNotNull(data.changeLimitButtonText),
            closeLimitTitle = requireNotNull(data.closeLimitButtonText)
        )
    }

    /**
     * Maps the [EligibilityDetail] data.
     *
     * @param data: The [EligibilityDetail] entity to be mapped.
     *
     * @return [EligibilityDetail]
     */
    private fun mapToEligibleDetail(
        data: com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityDetail
    ): EligibilityDetail {
        return EligibilityDetail(
            isEligibleToChange = data.eligibleToChange,
            isEligibleToClose = data.eligibleToClose,
            restrictionReason = data.inEligibleReason,
            totalLimit = requireNotNull(data.totalLimit).toDouble(),
            availableLimit = requireNotNull(data.availableLimit).toDouble(),
            usedLimit = requireNotNull(data.usedLimit).toDouble(),
            maxLimit = requireNotNull(data.sliderMaxLimit).toDouble(),
            minLimit = requireNotNull(data.sliderMinLimit).toDouble(),
            sliderStepSize = requireNotNull(data.sliderIntervals).toDouble(),
            disclaimerPercent = requireNotNull(data.limitVariance).toDouble(),

        )
    }

    /**
     * Maps the [OverdraftLimitReduceContainer] data.
     *
     * @param data: The [OverdraftEligibilityResponse] entity to be mapped.
     *
     * @return [OverdraftLimitReduceContainer]
     */
    fun mapToOverdraftLimitReduce(
        data: OverdraftEligibilityResponse?
    ): OverdraftLimitReduceContainer {
        // A null response, detail or content throws before the container is built. The detail is
        // fully mapped before the content is checked, so a response missing both fails on the
        // detail.
        return OverdraftLimitReduceContainer(
            eligibilityDetail = mapToEligibleDetail(requireNotNull(requireNotNull(data).eligibilityDetail)),
            eligibilityContent = mapToEligibleContent(requireNotNull(data.eligibilityContent))
        )
    }

}
