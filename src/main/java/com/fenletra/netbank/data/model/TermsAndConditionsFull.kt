/*
 * Gson-deserialised terms record holding an id and its HTML content, both nullable.
 */
package com.fenletra.netbank.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermsAndConditionsFull(
    @SerializedName("termsAndConditionsId") val termsAndConditionsId: Int?,
    @SerializedName("htmlContent") val htmlContent: String?
) : Serializable
