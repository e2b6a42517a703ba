package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * The JSON key "refinancingGuidanceLink" maps to readLinkUrl and "loanIncreaseActions" to
 * increaseLoanActions, so renaming a property leaves the wire format unchanged.
 */
data class IncreasePersonalLoanContent(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("refinancingGuidanceLink") val readLinkUrl: List<RefinanceGuidanceContent>?,
    @JsonFieldName("loanIncreaseActions") val increaseLoanActions: List<IncreaseLoanActionContent>?,
)
