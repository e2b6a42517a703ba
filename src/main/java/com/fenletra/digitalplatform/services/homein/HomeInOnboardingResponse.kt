package com.fenletra.digitalplatform.services.homein

import Na.c_2

import java.io.Serializable

/**
 * Both fields default to null, so either may be absent from the response.
 */
data class HomeInOnboardingResponse(
    @c_2("redirectUrl")
    val redirectUrl: String? = null,
    @c_2("statusMessage")
    val statusMessage: String? = null
) : Serializable
