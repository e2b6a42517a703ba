/*
 * Country entry with flags for NPP and IMT availability; Serializable so it can be stored in a
 * Bundle or Intent.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("countryName") val countryName: String?,
    @SerializedName("nppAllowed") val nppAllowed: Boolean = false,
    @SerializedName("imtAllowed") val imtAllowed: Boolean = false,
) : Serializable
