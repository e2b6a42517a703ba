/*
 * A closed set of three singleton outcomes, so a when over them can be exhaustive.
 */
package com.fenletra.profileswitching.business.model

sealed class EligibilityResult {
    data object Success : EligibilityResult()
    data object NotEligibleError : EligibilityResult()
    data object Failure : EligibilityResult()
}
