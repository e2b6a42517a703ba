package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Labels for the manage-loan section; each is null if absent from the JSON.
 */
data class ManageLoanSection(
    @JsonFieldName("labelTitle")
    val labelTitle: String?,
    @JsonFieldName("labelViewStatements")
    val labelViewStatements: String?,
    @JsonFieldName("labelChatWithUs")
    val labelChatWithUs: String?,
    @JsonFieldName("labelExploreBusinessLoans")
    val labelExploreBusinessLoans: String?
)
