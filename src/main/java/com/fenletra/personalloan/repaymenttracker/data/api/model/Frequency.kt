/*
 * Lists the repayment frequencies; each @SerializedName is the JSON text Gson reads and equals the
 * value property.
 */
package com.fenletra.personalloan.repaymenttracker.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Indicates Loan Repayment Frequency
 *
 */
enum class Frequency(val value: String) {
    @SerializedName("Monthly")
    MONTHLY("Monthly"),

    @SerializedName("Weekly")
    WEEKLY("Weekly"),

    @SerializedName("Fortnightly")
    FORTNIGHTLY("Fortnightly");
}
