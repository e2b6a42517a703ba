/*
 * Carries a person's title and names, optional extra names, and the middle-name toggle state.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PersonalDetailsData(
    val title: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val additionalNames: List<AdditionalNames>? = null,
    val middleNameToggleState: Boolean
)
