/*
 * Records the outcome of a donation: the receipt address and three boxed flags, which stay null
 * when they are not supplied.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

public class DonationDetails
{
    @Expose
    public String receiptEmailAddress;

    @Expose
    public Boolean isDonationRecordWritten;

    @Expose
    public Boolean isReceiptEmailSent;

    @Expose
    public Boolean isReceiptNotificationSent;
}
