package com.fenletra.addressbook.data.repository

import com.fenletra.addressbook.data.model.AddressBookContentResponse
import com.fenletra.addressbook.data.model.BPayDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteResponse
import com.fenletra.addressbook.data.model.PayIdDeleteRequest

import kotlin.Result

/**
 * Repository for handling address book related data operations
 */
interface AddressBookRepository {
    
    /**
     * Fetches all address book items
     */
    suspend fun getAddressBook(): AddressBookResult

    /**
     * Fetches the address book content; null when it could not be fetched
     */
    suspend fun getAddressBookContent(): AddressBookContentResponse?

    /**
     * Fetch payid alias details
     */
    suspend fun getPayIdAliasDetails(aliasId: String, aliasType: String): PayIdAliasDetailsResult

    /**
     * Checks if this is the user's first payment to this recipient
     */
    suspend fun getIsFirstTimePayment(creditorAccountDetails: String): FirstTimePaymentResult

    /**
     * Delete a PayID payee; a success may carry no response body
     */
    suspend fun payIdAddressBookDelete(
        payIdDeleteRequest: PayIdDeleteRequest
    ): Result<BsbDeleteResponse?>

    /**
     * Delete a BSB payment account
     */
    suspend fun bsbAddressBookDelete(
        bsbDeleteRequest: BsbDeleteRequest
    ): Result<BsbDeleteResponse?>

    /**
     * Delete a BPAY billerAccount
     */
    suspend fun bPayAddressBookDelete(
        bPayDeleteRequest: BPayDeleteRequest
    ): Result<BsbDeleteResponse?>

}
