package com.fenletra.profile.business

/**
 * Whether an account's address can be edited, and the key of the message shown when it cannot.
 */
data class AccountAddressEditabilityContent(
    val validationMessageKey: String?,
    val canEdit: Boolean
)
