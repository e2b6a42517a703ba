package com.fenletra.netbank.data.feature.contacts.model;

import Na.a_2;

/**
 * The boxed Boolean field can be null as well as true or false.
 */
public class AddressBookContact {
    @a_2
    public String beneficiaryId;

    @a_2
    public Boolean duplicateDetected;

    @a_2
    public String payeeID;
}
