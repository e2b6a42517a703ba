/*
 * Backend error codes, each paired with a readable description of the fetch that failed.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class BackendErrorCode(
    val description: String
) {
    E003("Error Fetching New Deals"),
    E004("Error Fetching Active and Redeemed Deals")
}
