/*
 * Either a payload-free Failure object or a Success wrapping one EligibilityItem.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class EligibilityResult {
    object Failure : EligibilityResult()

    data class Success(val eligibilityItem: EligibilityItem) : EligibilityResult()
}
