/*
 * Fetches the address book by sending one fixed contact request to the injected service and
 * passing its response back to the caller unchanged.
 */
package com.fenletra.qrcardless.data.api.repository

import com.fenletra.helix.services.contacts.ContactRequest
import com.fenletra.qrcardless.data.api.service.QrAddressBookService
import com.fenletra.qrcardless.data.service.model.QrAccountsAddressBookResponse

/**
 * Implementation of [QrAddressBookRepository].
 *
 * @param qrAddressBookService [QrAddressBookService]
 */
public class QrAddressBookRepositoryImpl(
    private val qrAddressBookService: QrAddressBookService
) : QrAddressBookRepository {
    /**
     * Get address book details.
     */
    override suspend fun getAccountsAddressBook(): QrAccountsAddressBookResponse {
        // The request always carries "account", so callers cannot choose another kind of contact,
        // and any exception from the service reaches the caller.
        return qrAddressBookService.getQrAccountsAddressBook(
            ContactRequest("account")
        )
    }
}
