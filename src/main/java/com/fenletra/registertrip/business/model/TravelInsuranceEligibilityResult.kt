/*
 * A three-way eligibility outcome: eligible with a card name, ineligible, or an error that carries
 * no detail.
 */
package com.fenletra.registertrip.business.model

sealed class TravelInsuranceEligibilityResult {
    data class Eligible(val cardName: String) : TravelInsuranceEligibilityResult()
    object Ineligible : TravelInsuranceEligibilityResult()
    object Error : TravelInsuranceEligibilityResult()
}
