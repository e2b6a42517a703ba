/*
 * Retrofit endpoint that posts a contact request to fetch the QR accounts address book.
 */
package com.fenletra.qrcardless.data.api.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.helix.services.contacts.ContactRequest
import com.fenletra.qrcardless.data.service.model.QrAccountsAddressBookResponse

interface QrAddressBookService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @POST("/Neon/Apps/ESD.Payments.Contacts/v1/App/RetrieveAll")
    suspend fun getQrAccountsAddressBook(
        @Body contactRequest: ContactRequest
    ): QrAccountsAddressBookResponse
}
