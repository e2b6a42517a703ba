package com.fenletra.netbank.feature.payments.model;

import annotations.ClassFilterListener;

/**
 * Payment schedule details. Dates and the number of payments are kept as strings.
 */
public class Schedule
{
    @ClassFilterListener
    public String paymentScheduleType;

    @ClassFilterListener
    public String firstPaymentDate;

    @ClassFilterListener
    public String lastPaymentDate;

    @ClassFilterListener
    public String frequency;

    @ClassFilterListener
    public String numberOfPayments;

}
