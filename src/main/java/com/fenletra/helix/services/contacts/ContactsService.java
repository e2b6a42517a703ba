package com.fenletra.helix.services.contacts;

import Jg.a_2;
import Jg.o;

import ad.r_2;

public interface ContactsService {

    /**
     * This is a single call that returns accounts and billers together, filtered by the request's
     * contactType.
     */
    String CONTACTS_RETRIEVE_CONTACTS = "/Neon/Apps/ESD.Payments.Contacts/v1/App/RetrieveAll";

    @o(CONTACTS_RETRIEVE_CONTACTS)
    r_2<ContactsResponse> getContacts(@a_2 ContactRequest body);

}
