/*
 * Declares how the activity component injects the customer-details confirmation activity.
 */
package com.fenletra.netbank.ui.homein.contactdetails;

public interface HomeInConfirmCustomerDetailsActivity_GeneratedInjector {
    void injectHomeInConfirmCustomerDetailsActivity(HomeInConfirmCustomerDetailsActivity homeInConfirmCustomerDetailsActivity);
}
