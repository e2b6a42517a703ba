/*
 * Adds callbacks for retrieving contacts, deleting a contact and validating a deletion with a
 * signature.
 */
package com.fenletra.netbank.feature.payments.model;

public interface PayContactsInterface extends PayAccountInterface
{
    void onRetrieveContacts();

    void onDeleteContact();

    void onValidateDeleteContact(String signature);
}
