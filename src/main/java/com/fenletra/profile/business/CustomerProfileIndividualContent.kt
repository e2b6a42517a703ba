/*
 * Holds a customer's name parts, any of which may be null.
 */
package com.fenletra.profile.business

data class CustomerProfileIndividualContent(
    val prefix: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val preferredName: String?,
)
