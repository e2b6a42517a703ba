/*
 * Turns the raw eligibility response into the domain result by requiring a businessCif and a
 * status that matches case-insensitively.
 */
package com.fenletra.offershub.shoppinghub.service.model

/**
 * Maps network [YelloForBusinessEligibilityResponse] to [YelloForBusinessEligibility].
 */
internal object YelloForBusinessEligibilityMapper {

    private const val ELIGIBLE_STATUS = "eligible"

    fun mapToModel(response: YelloForBusinessEligibilityResponse): YelloForBusinessEligibility {
        // Both checks must pass. For example, status "ELIGIBLE" with a null businessCif gives
        // NotEligible, and a null status also gives NotEligible.
        return if (
            response.businessCif != null &&
            response.status?.lowercase() == ELIGIBLE_STATUS
        ) {
            // businessCif is smart-cast to non-null here because it is a val that was checked
            // above.
            YelloForBusinessEligibility.Eligible(businessCif = response.businessCif)
        } else {
            YelloForBusinessEligibility.NotEligible
        }
    }
}
