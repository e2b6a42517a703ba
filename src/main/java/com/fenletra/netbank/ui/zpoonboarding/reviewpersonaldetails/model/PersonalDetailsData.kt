/*
 * Holds the personal details shown for review, and any field may be null.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model

data class PersonalDetailsData(
    val mobileNumber: String?,
    val email: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val dateOfBirth: String?,
)
