package com.fenletra.digitalplatform.services.homein

import Na.c_2

import java.io.Serializable

/**
 * Redirect URL is nullable and has no default, so it must be passed explicitly.
 */
data class HomeIntRedirectUrlResponse(
    @c_2("redirectUrl")
    val redirectUrl: String?
) : Serializable
