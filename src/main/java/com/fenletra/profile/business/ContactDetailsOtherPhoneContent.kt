/*
 * Holds one phone entry. Its preferred field is non-nullable, and the mapper fills in false when
 * the response leaves it out.
 */
package com.fenletra.profile.business

data class ContactDetailsOtherPhoneContent(
    val type: String?,
    val countryCode: String?,
    val countryDialCode: String?,
    val number: String?,
    val usage: String?,
    val preferred: Boolean,
    val startAt: String?,
    val id: String?
)
