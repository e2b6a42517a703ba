/*
 * Declares the method the activity component implements to inject the consented-customer activity.
 */
package com.fenletra.netbank.ui.homein.consented;

public interface HomeInConsentedCustomerActivity_GeneratedInjector {
    void injectHomeInConsentedCustomerActivity(HomeInConsentedCustomerActivity homeInConsentedCustomerActivity);
}
