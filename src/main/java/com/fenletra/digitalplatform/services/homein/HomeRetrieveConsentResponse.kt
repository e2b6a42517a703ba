package com.fenletra.digitalplatform.services.homein

import Na.c_2

import java.io.Serializable

/**
 * Non-nullable Boolean, so the consent answer is always true or false.
 */
data class HomeRetrieveConsentResponse(
    @c_2("hasGivenConsent")
    val hasGivenConsent: Boolean
) : Serializable
