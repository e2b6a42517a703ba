/*
 * Holds optional label texts for a manage-loan section: a title and the texts for viewing
 * statements, chatting with us and exploring business loans.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class ManageLoanSection(
    @SerializedName("labelTitle")
    val labelTitle: String?,
    @SerializedName("labelViewStatements")
    val labelViewStatements: String?,
    @SerializedName("labelChatWithUs")
    val labelChatWithUs: String?,
    @SerializedName("labelExploreBusinessLoans")
    val labelExploreBusinessLoans: String?
)
