/*
 * Implements the address book repository over three remote services, passing most raw responses
 * through the shared result handler and wrapping the outcome in a sealed Success/Failure type or a
 * Kotlin Result. Address book content is cached after a fetch, so later calls skip the network
 * while the cache holds a non-null value. Lookups succeed only with success plus data, while
 * deletes succeed on success alone. Failures carry the handler's reason as a ReasonStatus, except
 * the PayID delete, which reads the raw response.
 */
package com.fenletra.addressbook.data.repository

import com.fenletra.addressbook.data.cache.AddressBookCache
import com.fenletra.addressbook.data.model.AddressBookContentResponse
import com.fenletra.addressbook.data.model.AddressBookResponse
import com.fenletra.addressbook.data.model.BPayDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteResponse
import com.fenletra.addressbook.data.model.PayIdDeleteRequest
import com.fenletra.addressbook.data.service.AddressBookContentService
import com.fenletra.addressbook.data.service.AddressBookDhpService
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.NppService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * Content path sent in the copy request when the cache has no address book content.
 */
private const val AEM_PATH_ADDRESS_BOOK = "content/api/app/payments/addressBook.jsoncnt.json"

internal class AddressBookRepositoryImpl @Inject constructor(
    private val addressBookContentService: AddressBookContentService,
    private val nppService: NppService,
    private val cache: AddressBookCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val addressBookDhpService: AddressBookDhpService
) : AddressBookRepository {
    override suspend fun getAddressBookContent(): AddressBookContentResponse? {
        // The return inside run exits the whole function, so only a cache miss reaches the
        // service; a cached non-null value is returned with no request.
        return cache.addressBookContentResponse ?: run {
            val request = CQ5CopyRequest(AEM_PATH_ADDRESS_BOOK)
            val daoResponse = addressBookContentService.getAddressBookContent(request)
            return dpRetrofitResultHandler.mapResponse(daoResponse).also {
                // Stores the data even when it is null, so a failed or empty fetch leaves the
                // cache empty and the next call fetches again.
                cache.addressBookContentResponse = it.data
            }.data
        }
    }

    override suspend fun getIsFirstTimePayment(creditorAccountDetails: String): FirstTimePaymentResult {
        val daoResponse = nppService.getFirstTimePaymentStatus(creditorAccountDetails)
        val dpResponse = dpRetrofitResultHandler.mapResponse(daoResponse)

        // Needs both success and non-null data; a successful response with no body becomes a
        // Failure carrying the handler's reason.
        return if (dpResponse.isSuccessful && dpResponse.data != null) {
            FirstTimePaymentResult.Success(dpResponse.data!!.isFirstTimePayment)
        } else {
            FirstTimePaymentResult.Failure(dpResponse.reason as ReasonStatus)
        }
    }

    override suspend fun getPayIdAliasDetails(
        aliasId: String,
        aliasType: String
    ): PayIdAliasDetailsResult {
        val daoResponse = nppService.getPayIdAliasDetails(
            aliasId,
            aliasType
        )
        val dpResponse = dpRetrofitResultHandler.mapResponse(daoResponse)

        return if (dpResponse.isSuccessful && dpResponse.data != null) {
            PayIdAliasDetailsResult.Success(dpResponse.data!!)
        } else {
            PayIdAliasDetailsResult.Failure(dpResponse.reason as ReasonStatus)
        }
    }

    override suspend fun getAddressBook(): AddressBookResult {
        val daoResponse = addressBookDhpService.getAddressBook()
        val dpResponse = dpRetrofitResultHandler.mapResponse(daoResponse)

        return if (dpResponse.isSuccessful && dpResponse.data != null) {
            AddressBookResult.Success(dpResponse.data as AddressBookResponse)
        } else {
            AddressBookResult.Failure(dpResponse.reason as ReasonStatus)
        }
    }

    override suspend fun bsbAddressBookDelete(bsbDeleteRequest: BsbDeleteRequest): Result<BsbDeleteResponse?> {
        val daoResponse = addressBookDhpService.deleteAddressBook(bsbDeleteRequest)
        val dpResponse = dpRetrofitResultHandler.mapResponse(daoResponse)

        // Success alone is enough here, so a successful delete with no body yields
        // Result.success(null).
        return if (dpResponse.isSuccessful) {
            Result.success(dpResponse.data)
        } else {
            // The exception message comes from the reason's error data and is null when that error
            // data is absent.
            Result.failure(Throwable((dpResponse.reason as ReasonStatus).getErrorData()?.message))
        }
    }

    override suspend fun payIdAddressBookDelete(payIdDeleteRequest: PayIdDeleteRequest): Result<BsbDeleteResponse?> {
        val daoResponse = addressBookDhpService.deletePayIdFromAddressBook(payIdDeleteRequest)
        // Bypasses the result handler and checks the raw service response, so the failure text is
        // its message() rather than a ReasonStatus message.
        return if (daoResponse.isSuccessful) {
            Result.success(daoResponse.body())
        } else {
            Result.failure(Throwable(daoResponse.message()))
        }
    }

    override suspend fun bPayAddressBookDelete(bPayDeleteRequest: BPayDeleteRequest): Result<BsbDeleteResponse?> {
        val daoResponse = addressBookDhpService.deleteBPayFromAddressBook(bPayDeleteRequest)
        val dpResponse = dpRetrofitResultHandler.mapResponse(daoResponse)

        return if (dpResponse.isSuccessful) {
            Result.success(dpResponse.data)
        } else {
            Result.failure(Throwable((dpResponse.reason as ReasonStatus).getErrorData()?.message))
        }
    }
}
