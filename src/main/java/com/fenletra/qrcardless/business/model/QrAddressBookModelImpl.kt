package com.fenletra.qrcardless.business.model

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.mapper.QrAccountAddressBookMapper
import com.fenletra.qrcardless.data.api.repository.QrAddressBookRepository
import javax.inject.Inject

/**
 * Implementation of [QrAddressBookModel].
 *
 * @param qrAddressBookRepository [QrAddressBookRepository]
 * @param accountsAddressBookMapper [QrAccountAddressBookMapper]
 */
public class QrAddressBookModelImpl @Inject constructor(
    private val qrAddressBookRepository: QrAddressBookRepository,
    private val accountsAddressBookMapper: QrAccountAddressBookMapper
) : QrAddressBookModel {
    /**
     * Method to retrieve the contacts address book.
     *
     * @return Address Book [Account] List
     */
    override suspend fun getAddressBookAccounts(): List<Account> {
        // The raw address book response is fetched first and handed whole to the mapper, so any
        // filtering or conversion into Account objects happens only in the mapper, never here.
        val contactsResponse = qrAddressBookRepository.getAccountsAddressBook()
        // Errors from the repository call are not caught here, so they propagate to the caller of
        // this suspend function.
        return accountsAddressBookMapper.mapAccountsAddressBook(contactsResponse)
    }
}
