/*
 * Maps the repayment status strings in loan responses to constants through Gson's @SerializedName;
 * UNKNOWN is chosen only when the JSON literally says Unknown.
 */
package com.fenletra.personalloan.repaymenttracker.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Indicates Loan Repayment Status
 *
 */
enum class RepaymentStatus(val value: String) {
    @SerializedName("OnTrack")
    ON_TRACK("OnTrack"),

    @SerializedName("MissedPayment")
    MISSED_PAYMENT("MissedPayment"),

    @SerializedName("Overdue")
    OVERDUE("Overdue"),

    @SerializedName("Unknown")
    UNKNOWN("Unknown");
}
