/*
 * Wraps the contact-details API and the content service as suspend calls that return Result with
 * ReasonStatus instead of a raw Retrofit Response. Calls routed through handleApiCall turn an
 * IOException into a NOT_FOUND status carrying CONNECTION_ERROR, and they log any other exception.
 * Most update, lookup and content calls chain takeIf and body directly instead, so their
 * exceptions reach the caller. Content and account-address reads check ContactDetailsContentCache
 * first and store what they fetch, so later calls can skip the network. Arguments forced with `!!`
 * must be non-null, or the call throws before any request is sent.
 */
package com.fenletra.profile.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.profile.cache.ContactDetailsContentCache
import com.fenletra.profile.service.ContactDetailsEntryPointsService
import com.fenletra.profile.service.ContactDetailsService
import com.fenletra.profile.service.model.AccountAddressValidationMessages
import com.fenletra.profile.service.model.BpayViewRequest
import com.fenletra.profile.service.model.CommsecMessages
import com.fenletra.profile.service.model.ContactDetailsActionItem
import com.fenletra.profile.service.model.CustomerContactRequest
import com.fenletra.profile.service.model.EntryPoint
import com.fenletra.profile.service.model.JointAccountMessage
import com.fenletra.profile.service.model.LatestContactDetailsRequest
import com.fenletra.profile.service.model.MultipleTile
import com.fenletra.profile.service.model.MultipleTileEntryPoints
import com.fenletra.profile.service.model.PreviousContactDetailsRequest
import com.fenletra.profile.service.model.UpdateAccountAddressRequest
import com.fenletra.profile.service.model.UpdateCustomerAddressRequest
import com.fenletra.profile.service.model.UpdatePostalToHomeAddressRequest
import com.fenletra.profile.service.model.VerifyManualAddressRequest
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

private const val TYPE_INVALID = "INVALID"
private const val TYPE_LANDLINE = "LANDLINE"
private const val TYPE_EMAIL = "EMAIL"
/**
 * Usage labels for landline updates: home numbers carry the after-hours text and work numbers the
 * business-hours text.
 */
private const val USAGE_HOME = "After hours"
private const val USAGE_WORK = "Business hours"

/**
 * Keeps no state of its own beyond the injected content cache. That cache is read and written by
 * the content, entry-point and account-address methods, so anything sharing it sees what this
 * class has stored.
 */
class ContactDetailsRepository @Inject constructor(
        private val service: ContactDetailsService,
        private val serviceAEM: ContactDetailsEntryPointsService,
        private var contactDetailsContentCache: ContactDetailsContentCache
) {

    companion object {
        /**
         * The error code placed in ErrorData whenever an IOException is caught, which separates
         * connection failures from the generic ReasonStatus.error().
         */
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        /**
         * The content path that goes inside the CQ5CopyRequest body. Every content request is
         * posted to the service's own AEM_PATH URL, and this path picks which content comes back.
         */
        const val AEM_PATH = "content/api/app/profile/contact-details/entry-points.jsoncnt.json"
        const val CONTACT_US_AEM_PATH = "content/api/app/profile/contact-details/message-us.jsoncnt.json"
        const val JOINT_ACCOUNT_MESSAGE_PATH =
                "content/api/app/profile/contact-details/joint-account-message.jsoncnt.json"
        const val ACCOUNT_EDITABILITY_MESSAGE_PATH =
                "content/api/app/profile/contact-details/account-address-messages.jsoncnt.json"
        const val COMMSEC_MESSAGES_PATH =
                "content/api/app/profile/contact-details/commsec-messages.jsoncnt.json"
    }

    /**
     * Succeeds only when the response is 2xx and has a non-null body. Otherwise the result is a
     * generic failure, or a CONNECTION_ERROR failure on an IOException.
     */
    suspend fun getCustomerProfile() = handleApiCall {
        service.getCustomerProfile()
    }

    /**
     * The `usage!!` runs inside the handleApiCall lambda. A null usage therefore ends up in the
     * generic catch: it is logged and returned as a failure rather than thrown.
     */
    suspend fun getCustomerAddresses(usage: String?) = handleApiCall {
        service.getCustomerAddresses(usage!!)
    }

    suspend fun getEmails() = handleApiCall {
        service.getEmails()
    }

    suspend fun getPhones() = handleApiCall {
        service.getPhones()
    }

    /**
     * This call is not wrapped in handleApiCall. A null query throws NullPointerException, and
     * network IOExceptions reach the caller. A 2xx response with an empty body also yields a
     * failure.
     */
    suspend fun getAddressSearchResults(query: String?) =
            service.getAddressSearchResults(query!!)
                    .takeIf { it.isSuccessful }
                    ?.body()
                    ?.let { Result.success(it, ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    suspend fun getBpayView() = handleApiCall {
        service.getBpayView()
    }

    /**
     * The previous-details part carries contactId, preferred and startAt for the existing contact,
     * and the latest part sends the new address under type EMAIL. All values are nullable and
     * passed through unchanged.
     */
    private fun getUpdateEmailRequest(
            preferred: Boolean? = null,
            email: String? = null,
            contactId: String? = null,
            startAt: String? = null
    ) =
            CustomerContactRequest(
                    PreviousContactDetailsRequest(contactId, preferred, startAt),
                    LatestContactDetailsRequest(
                            "EMAIL",
                            emailAddress = email
                    )
            )

    /**
     * The parameter order here (preferred, contactId, startAt, email) differs from the builder's,
     * so the builder is called with its own order. Success carries no data, any non-2xx response
     * gives a generic failure, and exceptions propagate.
     */
    suspend fun updateEmail(
            preferred: Boolean? = null,
            contactId: String? = null,
            startAt: String? = null,
            email: String? = null
    ): Result<Void, ReasonStatus> =
            getUpdateEmailRequest(
                    preferred,
                    email,
                    contactId,
                    startAt)
                    .run { service.updateContact(this) }
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * Builds a landline request with the usage label and the number as the second and third
     * positional fields of LatestContactDetailsRequest.
     */
    private fun getUpdateNumberRequest(
            preferred: Boolean? = null,
            usage: String? = null,
            number: String? = null,
            contactId: String? = null,
            startAt: String? = null
    ) =
            CustomerContactRequest(
                    PreviousContactDetailsRequest(contactId, preferred, startAt),
                    LatestContactDetailsRequest(
                            "LANDLINE",
                            usage,
                            number
                    )
            )

    /**
     * The number has no default and comes after three defaulted parameters, so callers that skip
     * the optional ones must pass it by name.
     */
    suspend fun updateHomeNumber(
            preferred: Boolean? = null,
            contactId: String? = null,
            startAt: String? = null,
            number: String?
    ): Result<Void, ReasonStatus> =
            getUpdateNumberRequest(
                    preferred,
                    "After hours",
                    number,
                    contactId,
                    startAt)
                    .run { service.updateContact(this) }
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * The same flow as updateHomeNumber, but it sends the business-hours label, so the server
     * records the number as the work landline.
     */
    suspend fun updateWorkNumber(
            preferred: Boolean? = null,
            contactId: String? = null,
            startAt: String? = null,
            number: String?
    ): Result<Void, ReasonStatus> =
            getUpdateNumberRequest(
                    preferred,
                    "Business hours",
                    number,
                    contactId,
                    startAt)
                    .run { service.updateContact(this) }
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * A null id throws before the request. The result is the looked-up address detail only when
     * the response is 2xx with a body.
     */
    suspend fun verifySearchAddress(matchedAddressId: String?) =
            service.verifySearchAddress(matchedAddressId!!)
                    .takeIf { it.isSuccessful }
                    ?.body()
                    ?.let { Result.success(it, ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * Only line2 may be null. The other four fields are forced non-null, so a missing suburb, for
     * example, throws NullPointerException instead of returning a failure.
     */
    suspend fun verifyManualAddress(
            line1: String?,
            line2: String?,
            suburb: String?,
            region: String?,
            postCode: String?
    ) =
            VerifyManualAddressRequest(
                    line1!!,
                    line2,
                    suburb!!,
                    region!!,
                    postCode!!
            ).run {
                service.verifyManualAddress(this)
            }
                    .takeIf { it.isSuccessful }
                    ?.body()
                    ?.let { Result.success(it, ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * The usage value goes into the URL path, while every address field is sent as given,
     * including nulls. The failure path covers non-2xx responses only; exceptions propagate.
     */
    suspend fun updateCustomerAddress(
            usage: String?,
            deliveryPointId: String?,
            countryName: String?,
            countryCode: String?,
            line1: String?,
            line2: String?,
            suburb: String?,
            postCode: String?,
            region: String?,
            ldmAddressId: String?
    ): Result<Void, ReasonStatus> =
            service.updateCustomerAddress(
                    usage!!,
                    UpdateCustomerAddressRequest(
                            deliveryPointId,
                            ldmAddressId,
                            countryName,
                            countryCode,
                            line1,
                            line2,
                            suburb,
                            postCode,
                            region
                    )
            )
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    // Without a request the parameterless update is used instead
    suspend fun updatePostalAddressToHomeAddress(
            request: UpdatePostalToHomeAddressRequest?
    ): Result<Void, ReasonStatus> =
            (
                (
                    if (request == null) null
                    else service.updatePostalAddressToHomeAddress(request)
                ) ?: service.updatePostalAddressToHomeAddress()
            )
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * A null email throws before the request is built.
     */
    suspend fun updateBpayView(
            email: String?
    ): Result<Void, ReasonStatus> =
            service.updateBpayView(BpayViewRequest(email!!))
                    .takeIf { it.isSuccessful }
                    ?.run { Result.success<Void, ReasonStatus>(ReasonStatus.empty()) }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * The cache holds the whole entry-points Response, so one fetch serves the home, postal and
     * name lookups. Example: a first call here fetches and stores the response, and a later
     * getNameEntryPoints reads the name list from that cached response without a request. If the
     * cached response lacks the requested section, the result is a failure and nothing is
     * refetched.
     */
    suspend fun getHomeAddressEntryPoints(): Result<List<EntryPoint>, ReasonStatus> {
        val cachedResult = contactDetailsContentCache.entryPointsContent
        return if (cachedResult != null)
            getResult(cachedResult, cachedResult.body()?.homeAddress)
        else {
            // Only this branch touches the network, and an IOException here reaches the caller.
            val response = serviceAEM.getAEMContent(CQ5CopyRequest(AEM_PATH))
            getResult(response, response.body()?.homeAddress)
        }
    }

    /**
     * Uses the same cached entry-points response as the home lookup but picks the postal section.
     */
    suspend fun getPostalAddressEntryPoints(): Result<List<EntryPoint>, ReasonStatus> {
        val cachedResult = contactDetailsContentCache.entryPointsContent
        return if (cachedResult != null)
            getResult(cachedResult, cachedResult.body()?.postalAddress)
        else {
            val response = serviceAEM.getAEMContent(CQ5CopyRequest(AEM_PATH))
            getResult(response, response.body()?.postalAddress)
        }
    }

    /**
     * Picks the name section from the shared cached entry-points response.
     */
    suspend fun getNameEntryPoints(): Result<List<EntryPoint>, ReasonStatus> {
        val cachedResult = contactDetailsContentCache.entryPointsContent
        return if (cachedResult != null)
            getResult(cachedResult, cachedResult.body()?.name)
        else {
            val response = serviceAEM.getAEMContent(CQ5CopyRequest(AEM_PATH))
            getResult(response, response.body()?.name)
        }
    }

    /**
     * The link is passed through even when null. The tile content is never cached, so each call
     * makes a request.
     */
    suspend fun getMultipleTileContent(link: String?): Result<MultipleTile, ReasonStatus> {
        return handleApiCall {
            serviceAEM.getMultipleTileContent(CQ5CopyRequest(link))
        }
    }

    /**
     * Unlike the entry points, only the body is cached here. A failed or empty response leaves the
     * cache untouched, so the next call tries the network again.
     */
    suspend fun getContactUsEntryPoint(): Result<ContactDetailsActionItem, ReasonStatus> {
        return contactDetailsContentCache.contactUsContent?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: serviceAEM.getAEMActionContent(CQ5CopyRequest(CONTACT_US_AEM_PATH))
                .takeIf { serviceAEMResponse -> serviceAEMResponse.isSuccessful }
                ?.body()
                ?.let { actionItem ->
                    contactDetailsContentCache.contactUsContent = actionItem
                    Result.success(actionItem, ReasonStatus.empty())
                }
                ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Passing false skips the cached value but still refreshes the cache on success. Passing true
     * with an empty cache behaves the same as passing false.
     */
    suspend fun getAccountAddresses(canUseMemoryCache: Boolean) =
            (
                if (canUseMemoryCache)
                    contactDetailsContentCache.accountAddresses
                else
                    null
            )?.let { accountAddresses ->
                Result.success(accountAddresses, ReasonStatus.empty())
            } ?: try {
                service.getAccountAddresses()
                        .takeIf { it.isSuccessful }
                        ?.body()
                        ?.let {
                            // Only a 2xx response with a body is stored. Errors never overwrite a
                            // previously cached list.
                            contactDetailsContentCache.accountAddresses = it
                            Result.success(it, ReasonStatus.empty())
                        }
                        ?: Result.failure(ReasonStatus.error())
            } catch (io: IOException) {
                // The same error mapping as handleApiCall, repeated here because the cache lookup
                // has to run before the try.
                Result.failure(
                        ReasonStatus(
                                ReasonStatus.Status.NOT_FOUND,
                                ReasonStatus.ErrorData(CONNECTION_ERROR, io.message)
                        )
                )
            } catch (e: Exception) {
                Timber.e(e)
                Result.failure(ReasonStatus.error())
            }

    /**
     * Success needs both a body and a 2xx status, and the body is returned as data. A null request
     * throws before the call.
     */
    suspend fun updateAccountAddresses(request: UpdateAccountAddressRequest?) =
            service.updateAccountAddresses(request!!).run {
                body()
                        ?.takeIf { isSuccessful }
                        ?.let { Result.success(it, ReasonStatus.empty()) }
            }
                    ?: Result.failure(ReasonStatus.error())

    /**
     * Follows the same pattern as getContactUsEntryPoint: return the cached message if present;
     * otherwise fetch it, cache the body on success, and return a generic failure otherwise.
     */
    suspend fun getJointAccountMessage(): Result<JointAccountMessage, ReasonStatus> {
        return contactDetailsContentCache.jointAccountMessage?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: serviceAEM.getJointAccountMessage(CQ5CopyRequest(JOINT_ACCOUNT_MESSAGE_PATH))
                .takeIf { it.isSuccessful }
                ?.body()
                ?.let { jointAccountMsg ->
                    contactDetailsContentCache.jointAccountMessage = jointAccountMsg
                    Result.success(jointAccountMsg, ReasonStatus.empty())
                }
                ?: Result.failure(ReasonStatus.error())
    }

    /**
     * The cache-then-fetch pattern applied to the account-address editability messages.
     */
    suspend fun getEditabilityMessages(): Result<AccountAddressValidationMessages, ReasonStatus> {
        return contactDetailsContentCache.accountEditabilityMessages?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: serviceAEM.getEditabilityMessages(
                        CQ5CopyRequest(ACCOUNT_EDITABILITY_MESSAGE_PATH))
                .takeIf { it.isSuccessful }
                ?.body()
                ?.let { editabilityMessages ->
                    contactDetailsContentCache.accountEditabilityMessages = editabilityMessages
                    Result.success(editabilityMessages, ReasonStatus.empty())
                }
                ?: Result.failure(ReasonStatus.error())
    }

    /**
     * The cache-then-fetch pattern applied to the Commsec messages.
     */
    suspend fun getCommsecMessages(): Result<CommsecMessages, ReasonStatus> {
        return contactDetailsContentCache.commsecMessages?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: serviceAEM.getCommsecMessages(
                        CQ5CopyRequest(COMMSEC_MESSAGES_PATH))
                .takeIf { it.isSuccessful }
                ?.body()
                ?.let { commsecMessages ->
                    contactDetailsContentCache.commsecMessages = commsecMessages
                    Result.success(commsecMessages, ReasonStatus.empty())
                }
                ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Stores the response only when it is 2xx and the selected section is non-null. A response
     * with a missing section is therefore never stored from the network, and a cached one is
     * simply stored again.
     */
    private fun getResult(
            response: Response<MultipleTileEntryPoints>,
            body: List<EntryPoint>?
    ): Result<List<EntryPoint>, ReasonStatus> {
        return if (response.isSuccessful && body != null) {
            contactDetailsContentCache.entryPointsContent = response
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Exceptions thrown by apiCall are converted into failures here, so callers routed through
     * this helper receive a Result for every outcome.
     */
    private suspend fun <T> handleApiCall(apiCall: suspend () -> Response<T>): Result<T, ReasonStatus> {
        return try {
            val response = apiCall()
            val data = response.body()
            if (response.isSuccessful && data != null) {
                Result.success(data, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (io: IOException) {
            // Retrofit reports transport problems such as timeouts or no connectivity as
            // IOException, and these map to NOT_FOUND with the exception message.
            Result.failure(
                    ReasonStatus(
                            ReasonStatus.Status.NOT_FOUND,
                            ReasonStatus.ErrorData(CONNECTION_ERROR, io.message)
                    )
            )
        } catch (e: Exception) {
            // Any other exception is logged through Timber and returned as the generic error.
            Timber.e(e)
            Result.failure(ReasonStatus.error())
        }
    }
}
