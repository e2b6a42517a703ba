/*
 * All four parts are optional, and the mapper creates this object only when at least one part is
 * present, counting an empty criteria list as absent.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class InterestRateFooterDomain(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body1")
    val body1: String? = null,
    @SerializedName("criteria")
    val criteria: List<String>? = null,
    @SerializedName("body2")
    val body2: String? = null
)
