/*
 * Carries a contact's beneficiary and payee IDs plus a duplicate flag, exposed for Gson.
 */
package com.fenletra.netbank.data.feature.contacts.model;

import com.google.gson.annotations.Expose;

public class AddressBookContact {
    @Expose
    public String beneficiaryId;

    @Expose
    public Boolean duplicateDetected;

    @Expose
    public String payeeID;
}
