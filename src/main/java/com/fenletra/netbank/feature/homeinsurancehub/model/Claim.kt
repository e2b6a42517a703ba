/*
 * Gson-mapped record of one insurance claim, with each field bound to a JSON key.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, null or false, so a claim can be built with no arguments.
 */
data class Claim(
    @SerializedName("claimDescription")
    val claimDescription: String? = null,
    @SerializedName("incidentDate")
    val incidentDate: String? = null,
    @SerializedName("claimNumber")
    val claimNumber: String? = null,
    @SerializedName("suppressionIndicator")
    val suppressionIndicator: Boolean = false,
    @SerializedName("claimFinalisedDate")
    val claimFinalisedDate: String? = null
): Serializable {}
