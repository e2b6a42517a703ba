/*
 * Maps the address book response into Account objects and keeps only those whose BSB starts with
 * "06". An entry missing its name, BSB or account number throws IllegalArgumentException.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.data.service.model.QrAccountBook
import com.fenletra.qrcardless.data.service.model.QrAccountsAddressBookResponse
import javax.inject.Inject

class QrAccountAddressBookMapper @Inject constructor() {
    internal fun mapAccountsAddressBook(qrAccountsAddressBookResponse: QrAccountsAddressBookResponse): List<Account> =
        mapAddressBookResponse(qrAccountsAddressBookResponse.accountsAddressBook)

    /**
     * Mapping runs before filtering, so an incomplete entry throws even when its BSB would have
     * been filtered out.
     */
    private fun mapAddressBookResponse(accountsAddressBook: List<QrAccountBook>) =
        accountsAddressBook.map { addressBook ->
            Account(
                requireNotNull(addressBook.beneficiaryName),
                requireNotNull(addressBook.bsb),
                requireNotNull(addressBook.accountNumber)
            )
        }.filter { account -> account.bsb.startsWith(CBA_BSB_PREFIX) }
}

private const val CBA_BSB_PREFIX = "06"
