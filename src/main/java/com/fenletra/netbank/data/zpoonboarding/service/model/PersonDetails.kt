/*
 * Describes the applicant; middleName defaults to null, and aliases may be null rather than empty.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class PersonDetails(
    val title: String,
    val firstName: String,
    val middleName: String? = null,
    val lastName: String,
    val dateOfBirth: String,
    val aliases: List<AdditionalName>?
)
