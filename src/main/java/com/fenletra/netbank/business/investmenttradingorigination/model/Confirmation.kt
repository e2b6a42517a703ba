/*
 * Holds a required title, an optional body and a list of ConfirmationOptions.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class Confirmation(
    val title: String,
    val body: String?,
    val options: List<ConfirmationOptions>
)
