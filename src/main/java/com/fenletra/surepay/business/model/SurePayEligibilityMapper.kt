/*
 * Turns the onboarding service's eligibility record into the business-layer eligibility and always
 * wraps it in the Success case of the content type; the mapper holds no state.
 */
package com.fenletra.surepay.business.model

import com.fenletra.surepay.business.api.model.SurePayEligibility
import com.fenletra.surepay.business.api.model.SurePayEligibilityContent
import javax.inject.Inject

class SurePayEligibilityMapper @Inject constructor() {

    fun mapToSurePayEligibilityContent(data: com.fenletra.surepay.data.service.onboarding.SurePayEligibility): SurePayEligibilityContent = SurePayEligibilityContent.Success(mapToEligibility(data))

    /**
     * Copies the three fields one to one with no checks or defaults, so a field change on either
     * type must be mirrored here.
     */
    private fun mapToEligibility(eligibility: com.fenletra.surepay.data.service.onboarding.SurePayEligibility): SurePayEligibility =
        SurePayEligibility(
            isEligible = eligibility.isEligible,
            hasTransactions = eligibility.hasTransactions,
            hashedNumber = eligibility.hashedNumber
        )
}
