/*
 * One ineligibility code and its reason, Serializable so it survives Java serialization.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InEligibilityDto(
    @SerializedName("code") val code: String,
    @SerializedName("reason") val reason: String
) : Serializable
