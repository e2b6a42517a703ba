/*
 * Adds callbacks for retrieving contacts and biller details to the payment callbacks.
 */
package com.fenletra.netbank.feature.payments.model;

public interface PayBpayInterface extends PayAccountInterface
{
    void onRetrieveContacts();

    void onBillerDetails();

}
