package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * Each flag reports one step of donation handling on its own, so the record can be written while
 * the receipt email still fails.
 */
data class DonationDetails(
    @c_2("isDonationRecordWritten")
    val isDonationRecordWritten: Boolean,
    @c_2("isReceiptNotificationSent")
    val isReceiptNotificationSent: Boolean,
    @c_2("isReceiptEmailSent")
    val isReceiptEmailSent: Boolean,
    @c_2("receiptEmailAddress")
    val receiptEmailAddress: String
)
