/*
 * Groups a customer's name, user names, residential and postal addresses, mobile and email as
 * read-only properties.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

/**
 * Title, middle name and userNames may be null; names, both addresses, mobile and email are
 * required.
 */
data class CustomerDetails(
    val title: String?,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val userNames: List<String>?,
    val residentialAddress: Address,
    val postalAddress: Address,
    val mobile: String,
    val emailAddress: String
)
