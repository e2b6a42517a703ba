package com.fenletra.netbank.feature.payments.model;

import annotations.ClassFilterListener;

/**
 * Donation outcome flags; the Boolean fields may be null as well as true or false.
 */
public class DonationDetails
{
    @ClassFilterListener
    public String receiptEmailAddress;

    @ClassFilterListener
    public Boolean isDonationRecordWritten;

    @ClassFilterListener
    public Boolean isReceiptEmailSent;

    @ClassFilterListener
    public Boolean isReceiptNotificationSent;
}
