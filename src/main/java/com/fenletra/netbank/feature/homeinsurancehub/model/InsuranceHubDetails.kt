/*
 * Holds the insurance hub payload as Gson maps it from JSON. Each property is bound to its JSON
 * key by @SerializedName, so Kotlin names can change without breaking parsing.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable because Gson leaves a missing or null JSON key as null. Each reader
 * must therefore handle any value being absent.
 */
data class InsuranceHubDetails(
    @SerializedName("authClaimButtonTitle") val authClaimButtonTitle: String?,
    @SerializedName("claimTrackerButtonTitle") val claimTrackerButtonTitle: String?,
    @SerializedName("authHelpUrl") val authHelpUrl: String?,
    @SerializedName("claimButtonTitle") val claimButtonTitle: String?,
    @SerializedName("contents") val contents: List<Contents>?,
    @SerializedName("helpPhone") val helpPhone: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("helpUrl") val helpUrl: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("mBoxFallbackDetails") val mBoxFallbackDetails: MBoxFallbackDetails?,
    @SerializedName("policyClaims") val policyClaims: ClaimsTrackerDetails?
) : Serializable
