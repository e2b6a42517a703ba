package com.fenletra.qrcardless.data.api.repository

import com.fenletra.qrcardless.data.service.model.QrAccountsAddressBookResponse

/**
 * Contact Service Request Repository.
 */
public interface QrAddressBookRepository {
    /**
     * Method to retrieve the contacts address book.
     *
     * @return [QrAccountsAddressBookResponse] containing the address book.
     */
    public suspend fun getAccountsAddressBook(): QrAccountsAddressBookResponse
}
