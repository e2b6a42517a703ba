/*
 * Gson model of the eligibility reply, where either field may be missing and businessCif is read
 * from the businessCifCode key.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class YelloForBusinessEligibilityResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("businessCifCode")
    val businessCif: String?
)
