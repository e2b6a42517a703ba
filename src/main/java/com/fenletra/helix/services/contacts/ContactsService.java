/*
 * Retrofit interface that posts a ContactRequest and emits the resulting ContactsResponse through
 * an Observable.
 */
package com.fenletra.helix.services.contacts;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ContactsService {

    String CONTACTS_RETRIEVE_CONTACTS = "/Neon/Apps/ESD.Payments.Contacts/v1/App/RetrieveAll";

    @POST(CONTACTS_RETRIEVE_CONTACTS)
    Observable<ContactsResponse> getContacts(@Body ContactRequest body);

}
