/*
 * Title and description are both required, and a missing one makes checkNotNull in the mapper void
 * the whole result.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class InterestRateHeaderDomain(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
