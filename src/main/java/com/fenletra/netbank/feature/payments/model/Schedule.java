/*
 * Describes a payment schedule entirely as strings, including dates and the number of payments.
 * Readers have to parse these values themselves.
 */
package com.fenletra.netbank.feature.payments.model;

import com.google.gson.annotations.Expose;

public class Schedule
{
    @Expose
    public String paymentScheduleType;

    @Expose
    public String firstPaymentDate;

    @Expose
    public String lastPaymentDate;

    @Expose
    public String frequency;

    @Expose
    public String numberOfPayments;

}
