package com.fenletra.consent.data.model

import Na.c_2

/**
 * Both properties are non-null Strings with no defaults, so consentId and claim are always
 * required together.
 */
data class ConsentIdDto(
    @c_2("consentId") val consentId: String,
    @c_2("claim") val claim: String,
)
