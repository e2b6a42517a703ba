package com.fenletra.netbank.events;

/**
 * Event indicating that the payment process is complete.
 */

public class PaymentCompleteEvent {
}
