/*
 * Declares the Retrofit calls that read the payee list and delete a payee by kind (BSB account,
 * BPAY or alias), all under the ADDRESS_BOOK_BASE prefix. Each returns Response, so a non-2xx
 * status arrives as a value, not an exception.
 */
package com.fenletra.addressbook.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.addressbook.data.model.AddressBookResponse
import com.fenletra.addressbook.data.model.BPayDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteResponse
import com.fenletra.addressbook.data.model.PayIdDeleteRequest

import retrofit2.Response

interface AddressBookDhpService {

    @GET("$ADDRESS_BOOK_BASE/payees")
    suspend fun getAddressBook(): Response<AddressBookResponse>

    /**
     * All three deletes are POSTs with a typed body, and all share BsbDeleteResponse as their
     * reply.
     */
    @POST("$ADDRESS_BOOK_BASE/payees/delete/bsb-account")
    suspend fun deleteAddressBook(@Body request: BsbDeleteRequest): Response<BsbDeleteResponse>

    @POST("$ADDRESS_BOOK_BASE/payees/delete/bpay")
    suspend fun deleteBPayFromAddressBook(@Body request: BPayDeleteRequest): Response<BsbDeleteResponse>

    @POST("$ADDRESS_BOOK_BASE/payees/delete/alias")
    suspend fun deletePayIdFromAddressBook(@Body request: PayIdDeleteRequest): Response<BsbDeleteResponse>
}
