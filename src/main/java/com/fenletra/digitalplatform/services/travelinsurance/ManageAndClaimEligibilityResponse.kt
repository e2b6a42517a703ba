package com.fenletra.digitalplatform.services.travelinsurance

import Na.c_2

/**
 * Both flags are non-null Booleans with no defaults, so each must be supplied.
 */
data class ManageAndClaimEligibilityResponse(

    @c_2("hasActivePolicy")
    val hasActivePolicy: Boolean,

    @c_2("hasEligibleCard")
    val hasEligibleCard: Boolean
)
