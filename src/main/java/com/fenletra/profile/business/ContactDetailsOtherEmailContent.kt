/*
 * Holds one email entry with its preferred flag, start value, type and id, all nullable.
 */
package com.fenletra.profile.business

data class ContactDetailsOtherEmailContent(
    val emailAddress: String?,
    val preferred: Boolean?,
    val startAt: String?,
    val type: String?,
    val id: String?
)
