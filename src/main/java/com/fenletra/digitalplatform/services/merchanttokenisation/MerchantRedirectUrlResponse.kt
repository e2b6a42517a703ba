/*
 * Holds the redirect URL from the RedirectUrl endpoint; a missing key yields null.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantRedirectUrlResponse(
    @SerializedName("redirectUrl") val redirectUrl: String?
) : Serializable
