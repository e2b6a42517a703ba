/*
 * Gson-mapped content for a minimum-repayment screen: a title, button text, a label, and nested
 * message, minimum-required and alert sections.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any JSON key that is absent stays null.
 */
data class PayMinimum(
    @SerializedName("pageTitle")
    val pageTitle: String?,
    @SerializedName("messageInfoSection")
    val messageInfoSection: MessageInfoSection?,
    @SerializedName("minimumRequiredSection")
    val minimumRequiredSection: MinimumRequiredSection?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("labelWhatisMinimumRepayment")
    val labelWhatisMinimumRepayment: String?,
    @SerializedName("alertSection")
        val alertSection: AlertSection?,)
