/*
 * Gson-mapped claims tracker payload: two URLs, two titles and a nullable Claim list.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as is Claim, so the whole object graph can be written with Java serialization.
 */
data class ClaimsTrackerDetails(
    @SerializedName("claimsTrackerInfoURL")
    val claimsTrackerInfoUrl: String? = null,
    @SerializedName("claimsTrackerURL")
    val claimsTrackerUrl: String? = null,
    @SerializedName("incidentDateTitle")
    val incidentDateTitle: String? = null,
    @SerializedName("claimNumberTitle")
    val claimNumberTitle: String? = null,
    @SerializedName("claims")
    val claims: List<Claim>? = null
): Serializable {}
