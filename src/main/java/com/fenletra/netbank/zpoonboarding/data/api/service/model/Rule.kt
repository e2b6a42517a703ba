/*
 * Gson model for a rule whose description, ruleId and regex each default to null when absent.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Rule(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("ruleId")
    val ruleId: String? = null,
    @SerializedName("regex")
    val regex: String? = null,
)
