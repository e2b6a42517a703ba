/*
 * Request body for ContactsService.getContacts that names the type of contact to retrieve.
 */
package com.fenletra.helix.services.contacts;

import com.google.gson.annotations.SerializedName;

public class ContactRequest {

    public static final String CONTACT_TYPE_ACCOUNT = "account";

    public static final String CONTACT_TYPE_BILLER = "biller";

    @SerializedName("ContactType")
    public final String contactType;

    public ContactRequest(@ContactRequest.ContactType final String contactType) {
        this.contactType = contactType;
    }

    /**
     * Declares no members, target or retention, so the compiler does not limit the constructor's
     * argument to the two constants above.
     */
    public @interface ContactType {
    }
}
