/*
 * Gson-mapped content for a screen where a repayment above the minimum is entered, including a
 * repayment text-field section.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle missing keys.
 */
data class PayMoreThanMinimum(
        @SerializedName("pageTitle")
        val pageTitle: String?,
        @SerializedName("messageInfoSection")
        val messageInfoSection: MessageInfoSection?,
        @SerializedName("repaymentTextField")
        val repaymentTextField: RepaymentTextField?,
        @SerializedName("alertSection")
        val alertSection: AlertSection?,
        @SerializedName("buttonTitle")
        val buttonTitle: String?
    )
