/*
 * Holds one profile email and whether it is marked preferred; both values are nullable.
 */
package com.fenletra.profile.business

data class ContactDetailsEmailContent(
    val emailAddress: String?,
    val preferred: Boolean?
)
