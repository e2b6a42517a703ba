/*
 * Holds the two nullable labels for the repayment options. Gson fills each label from the JSON key
 * of the same name.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentOptionsSection(
    @SerializedName("labelPayMinimum")
    val labelPayMinimum: String?,
    @SerializedName("labelPayMoreThanMinimum")
    val labelPayMoreThanMinimum: String?
)
