/*
 * Holds the label, help text and error messages for a repayment amount input. Gson reads each one
 * from the JSON key of the same name.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentTextField(
    @SerializedName("labelText")
    val labelText: String?,
    @SerializedName("helpText")
    val helpText: String?,
    @SerializedName("errorEmptyCheck")
    val errorEmptyCheck: String?,
    @SerializedName("errorAmountEqualorMore")
    val errorAmountEqualorMore: String?,
    @SerializedName("errorNotEqualtoCurrent")
    val errorNotEqualtoCurrent: String?,
)
