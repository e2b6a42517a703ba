/*
 * Describes one confirmation choice: required name and analytics tag, optional url.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ConfirmationOptions(
    val name: String,
    val url: String?,
    val analyticsTag: String
)
