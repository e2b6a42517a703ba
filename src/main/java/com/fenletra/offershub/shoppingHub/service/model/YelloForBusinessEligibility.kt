/*
 * Result of an eligibility check: either Eligible, which carries a businessCif, or the NotEligible
 * singleton.
 */
package com.fenletra.offershub.shoppinghub.service.model

interface YelloForBusinessEligibility {

    data class Eligible(val businessCif: String) : YelloForBusinessEligibility

    data object NotEligible : YelloForBusinessEligibility
}
