/*
 * Carries the overdraft feature's header, description and sub-feature types as strings inside a
 * Success result.
 */
package com.fenletra.accounts.details.business

data class OverdraftDetailContainer(
    val header: String,
    val description: String,
    val subFeatureTypes: String
)
