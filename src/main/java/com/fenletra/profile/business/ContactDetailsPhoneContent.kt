/*
 * Holds one phone entry's parts, each nullable, in a data class compared by value.
 */
package com.fenletra.profile.business

data class ContactDetailsPhoneContent(
    val type: String?,
    val countryCode: String?,
    val countryDialCode: String?,
    val number: String?,
    val usage: String?
)
