/*
 * Gson maps the donation outcome into three flags for the record written, notification sent and
 * receipt emailed, plus the receipt address.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

data class DonationDetails(
    @SerializedName("isDonationRecordWritten")
    val isDonationRecordWritten: Boolean,
    @SerializedName("isReceiptNotificationSent")
    val isReceiptNotificationSent: Boolean,
    @SerializedName("isReceiptEmailSent")
    val isReceiptEmailSent: Boolean,
    @SerializedName("receiptEmailAddress")
    val receiptEmailAddress: String
)
