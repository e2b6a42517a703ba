/*
 * Declares no state or behavior, and its private constructor blocks instantiation.
 */
package com.fenletra.scheduledpayments.services;

public final class ScheduledPaymentsServicesResources {

    private ScheduledPaymentsServicesResources() {
    }
}
