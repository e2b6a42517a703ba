/*
 * Gson model for loan-increase content: a title and a description, plus lists of
 * RefinanceGuidanceContent links and IncreaseLoanActionContent entries, all nullable.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the SerializedName keys, so readLinkUrl comes from refinancingGuidanceLink and
 * increaseLoanActions comes from loanIncreaseActions.
 */
data class IncreasePersonalLoanContent(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("refinancingGuidanceLink") val readLinkUrl: List<RefinanceGuidanceContent>?,
    @SerializedName("loanIncreaseActions") val increaseLoanActions: List<IncreaseLoanActionContent>?,
)
