package com.fenletra.netbank.data.feature.contacts.model

import io.reactivex.Observable

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.netbank.feature.payments.model.Account

/**
 * A helper class used to handle the use cases of retrieving and caching contacts and other
 * changes to contact lists.
 *
 */
@Suppress("TooManyFunctions")
class AddressBookAccountsHandler(private val addressBookModel: AddressBookModel) {

    /**
     * Holds the accounts from the last successful retrieval; stays empty until one arrives.
     */
    var addressBookAccounts: List<Account> = emptyList()
        private set

    fun removeContact(contactToBeRemoved: Account) {
        this.addressBookModel.removeContact(contactToBeRemoved)
    }

    /**
     * Each call fetches again, and the cache is refreshed only when the stream emits a successful
     * result with data.
     */
    fun retrieveContacts(): Observable<Result<AddressBookContacts, Reason.None>> {
        // doOnNext: cache the accounts of every successful result
        return this.addressBookModel.retrieveContacts()
            .doOnNext {
                // On failed or empty results the earlier cache is kept, not cleared.
                if (it.isSuccessful && it.data != null) {
                    addressBookAccounts = it.data?.accounts?.toMutableList() ?: listOf()
                }
            }
    }
}
