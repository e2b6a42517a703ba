/*
 * Fetches customer details through one shared request stream, built at construction from either
 * the DP2 or the standard service, whichever the switch picks at that moment. Every emitted result
 * is written into customerDetails and clears isOutdated. Name and mobile number fields are also
 * copied into DataStorage. Both retrieve methods take the first result of the shared stream.
 * cacheOrRetrieveCustomerDetails returns the held value when present, and clear resets only that
 * value.
 */
package com.fenletra.repository.customerdetails

import io.reactivex.Single
import io.reactivex.Observable

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.customer.CustomerDp2Service
import com.fenletra.helix.services.customer.CustomerService
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.CustomerResponse
import com.fenletra.helix.services.customer.dto.getFullName
import com.fenletra.storage.DataStorage

/**
 * Provides access to the Get Customer service.
 *
 * @constructor Constructs a repository.
 */
class CustomerDetailsRepositoryImpl(
    customerService: CustomerService,
    customerDp2Service: CustomerDp2Service,
    getContactsSwitch: GetContactsSwitch,
    private val storage: DataStorage,
) : CustomerDetailsRepository {

    override var isOutdated: Boolean = true

    override var customerDetails: CustomerDetails? = null

    private val sharedCustomerDetails: Observable<Result<CustomerDetails, out Reason>> =
        (if (getContactsSwitch.isDp2GetContacts()) {
            customerDp2Service.getCustomerDetails().map { it.toCustomerResult() }
        } else {
            Single.defer { customerService.getCustomerDetails() }.map { it.toCustomerResultWithMessages() }
        })
                .doOnSuccess { storeCustomerDetails(it) }
                .toObservable()
                .replay(1)
                .refCount()

    private fun CustomerResponse.toCustomerResult(): Result<CustomerDetails, out Reason> {
        val customerDetails = this.customerDetails
            ?: throw IllegalStateException(CUSTOMER_RESPONSE_INVALID)
        return Result.success(customerDetails)
    }

    private fun CustomerResponse.toCustomerResultWithMessages(): Result<CustomerDetails, out Reason> {
        val customerDetails = this.customerDetails
            ?: throw IllegalStateException(CUSTOMER_RESPONSE_INVALID)

        return when {
            // A response with messages is still a failure carrying both the details and the first
            // message description; the DP2 path ignores messages.
            hasMessages() -> Result.failure(customerDetails, ResponseWithMessagesReason(messages[0].description))
            else -> Result.success(customerDetails)
        }
    }

    private fun storeCustomerDetails(result: Result<CustomerDetails, out Reason>) {
        isOutdated = false

        customerDetails = result.`data`

        val mobilePhone = customerDetails
                ?.phones
                ?.takeIf { it.isEmpty().not() }
                ?.let { it[0] }

        storage["CustomerFullName"] = customerDetails
                ?.getFullName()

        storage["CustomerFirstName"] = customerDetails
                ?.individualName
                ?.firstName

        storage["CustomerLastName"] = customerDetails
                ?.individualName
                ?.lastName

        storage["CustomerMobileNumber"] = mobilePhone
                ?.number
    }

    override fun retrieveCustomerDetails(): Single<CustomerDetails> {
        return sharedCustomerDetails.firstOrError()
                .map { it.`data` }
    }

    override fun retrieveCustomerDetailsWithResult(): Single<Result<CustomerDetails, out Reason>> {
        return sharedCustomerDetails.firstOrError()
    }

    override fun clear() {
        customerDetails = null
    }

    override fun cacheOrRetrieveCustomerDetails(): Single<CustomerDetails> {
        return Single.defer {
            customerDetails?.let {
                Single.just(it)
            } ?: retrieveCustomerDetails()
        }
    }
}

private const val CUSTOMER_RESPONSE_INVALID = "Customer details shouldn't be null"
