package com.fenletra.netbank.feature.payments.model;

/**
 * Enumeration to represent the payment schedule type.
 */
public enum PaymentScheduleType
{
    /**
     * Default used when the schedule type is not recognised.
     */
    UNKNOWN,
    PAY_NOW,
    PAY_LATER,
    PAY_RECURRING
}
