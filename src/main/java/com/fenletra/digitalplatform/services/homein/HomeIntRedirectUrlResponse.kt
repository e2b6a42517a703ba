/*
 * Serializable holder for a nullable redirect URL read from the "redirectUrl" key.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeIntRedirectUrlResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String?
) : Serializable
