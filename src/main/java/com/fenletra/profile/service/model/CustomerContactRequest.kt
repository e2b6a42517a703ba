/*
 * Pairs previous and latest contact detail objects under their JSON keys; both default to null, so
 * callers can supply either one alone.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerContactRequest(
    @SerializedName("previousContactDetails")
    val previousContactDetails: PreviousContactDetailsRequest? = null,
    @SerializedName("latestContactDetails")
    val latestContactDetails: LatestContactDetailsRequest? = null
)
