/*
 * Two eligibility states, each holding a lowercase string in type.
 */
package com.fenletra.buynowpaylater.business.closeaccount.model

enum class CloseAccountEligibilityStatus(val type: String) {
    ELIGIBLE("eligible"),
    OWING("owing")
}
