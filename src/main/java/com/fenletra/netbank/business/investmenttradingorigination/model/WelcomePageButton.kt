/*
 * Describes a button: title and analyticsTag are required, while url and confirmation may be null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class WelcomePageButton(
    val title: String,
    val url: String?,
    val confirmation: Confirmation? = null,
    val analyticsTag: String
)
