/*
 * Holds whether the user is opted in and whether the lookup failed.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class YelloForBusinessOptInInfo(
    val isOptedIn: Boolean,
    val hasError: Boolean,
)
