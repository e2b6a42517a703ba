/*
 * Body of the rule-creation response, mapped by Gson. isPartialSuccess compares status exactly, so
 * any other spelling or case yields false.
 */
package com.fenletra.business.transactionnotification.dto

import com.google.gson.annotations.SerializedName

internal class CreateRuleResponse(
    @SerializedName("status") val status: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
) {
    fun isPartialSuccess(): Boolean {
        return status == "Partial-Success"
    }
}
