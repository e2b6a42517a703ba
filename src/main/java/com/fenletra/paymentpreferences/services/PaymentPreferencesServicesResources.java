package com.fenletra.paymentpreferences.services;

/**
 * R.class equivalents for this module.
 */
public final class PaymentPreferencesServicesResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private PaymentPreferencesServicesResources() {}
}
