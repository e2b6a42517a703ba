/*
 * Top-level Gson model returned by the terms endpoint and kept in the repository's cache.
 */
package com.fenletra.netbank.data.zpotermsandconditions.service.model

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.BaseHelixDto

data class TermsAndConditionsResponse(
    @SerializedName("termsAndConditionsId") val termsAndConditionsId: Int,
    @SerializedName("content") val content: Content?,
    @SerializedName("fullContentUrl") val viewAllLink: String?,
    @SerializedName("htmlContent") val htmlContent: String?
) : BaseHelixDto()
