/*
 * Holds the three CommSec update notices for email, home and postal address changes.
 */
package com.fenletra.profile.business

data class CommsecMessagesContent(
    val email: String?,
    val homeAddress: String?,
    val postalAddress: String?
)
