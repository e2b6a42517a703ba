package com.fenletra.qrcardless.business.model

import com.fenletra.qrcardless.business.data.Account

/**
 * Contact Service Model.
 */
public interface QrAddressBookModel {
    /**
     * Method to retrieve the contacts address book.
     *
     * @return Address Book [Account] List
     */
    public suspend fun getAddressBookAccounts(): List<Account>
}
