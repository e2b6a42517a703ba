package com.fenletra.profile.business

/**
 * A null preferred flag is distinct from false and must be handled separately.
 */
internal data class ContactDetailsEmailContent(
    val emailAddress: String?,
    val preferred: Boolean?
)
