/*
 * Outcome of loading the address book: the response on success, or the reason status on failure.
 */
package com.fenletra.addressbook.data.repository

import com.fenletra.addressbook.data.model.AddressBookResponse
import com.fenletra.business.dto.reason.ReasonStatus

sealed class AddressBookResult {
    class Success(val data: AddressBookResponse) : AddressBookResult()
    class Failure(val reasonStatus: ReasonStatus) : AddressBookResult()
}
