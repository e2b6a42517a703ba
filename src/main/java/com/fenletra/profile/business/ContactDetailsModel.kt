package com.fenletra.profile.business

import android.util.Patterns
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.profile.repository.ContactDetailsRepository
import javax.inject.Inject

/**
 * Contact Details model.
 *
 * @property repository service for making API calls.
 * @property accountsModel source of the customer's account summaries.
 * @property mapper used for transforming models.
 * @constructor Creates a Contact Details model.
 */
class ContactDetailsModel @Inject constructor(
    private val repository: ContactDetailsRepository,
    private val accountsModel: AccountsModel,
    private val mapper: ContactDetailsMapper
) {
    /**
     * Retrieves customer addresses registered against accounts.
     *
     * @param canUseMemoryCache whether a cached response may be used.
     *
     * @return the validation result of the model.
     */
    suspend fun getAccountAddresses(
        canUseMemoryCache: Boolean = false
    ): Result<AccountAddressesContent, ReasonStatus> =
        repository.getAccountAddresses(canUseMemoryCache).let { response ->
            when {
                // A successful response is not enough: the mapper is only reached when data is
                // also present. Either a failure or a success with no body yields a failure
                // carrying the repository's own reason, so callers can tell the causes apart.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapAccountAddressesToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the list of customer accounts.
     *
     * @return the account summary list.
     */
    suspend fun getAccounts(): List<AccountSummaryContent> =
        mapper.mapAccountsToContent(accountsModel.getAllAccountSummaryList()!!)

    /**
     *  Retrieves all address details associated with a particular search string.
     *
     * @param query the address string.
     *
     * @return the validation result of the model.
     */
    suspend fun getAddressSearchResults(query: String?): Result<List<AddressContent>, ReasonStatus> =
        repository.getAddressSearchResults(query).let { response ->
            when {
                // Unlike the other reads, success here does not require data. An empty or missing
                // body still produces a success result.
                response.isSuccessful -> {
                    // This is null when the body or its result list is absent. The null goes
                    // straight to the mapper, which decides what an empty search looks like.
                    val addressLines = response.data?.result
                    // When the search response is unsuccessful, the repository's reason is dropped
                    // and a generic error is returned instead.
                    Result.success(mapper.mapAddressResponseToAddressList(addressLines), ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves the email address registered for BPAY View.
     *
     * @return the validation result of the model.
     */
    suspend fun getBpayView(): Result<ContactDetailsBpayViewContent, ReasonStatus> =
        repository.getBpayView().let { response ->
            when {
                // A missing body is treated as a failure and forwards the response reason.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapBpayViewDetail(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves commsec messages.
     *
     * @return the validation result of the model.
     */
    suspend fun getCommsecMessages(): Result<CommsecMessagesContent, ReasonStatus> =
        repository.getCommsecMessages().let { response ->
            when {
                // The failure uses a generic error rather than response.reason, so a
                // server-provided reason never reaches callers of this method.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapCommsecMessagesToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves contact us action item.
     *
     * @return the validation result of the model.
     */
    suspend fun getContactUsActionItem(): Result<ContactDetailsActionItemContent, ReasonStatus> =
        repository.getContactUsEntryPoint().let { response ->
            when {
                // As with the commsec messages, any failure, including a successful response with
                // no data, collapses to a generic error.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapActionItemToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves a list of the customer's resident/home addresses or
     * postal addresses, and related meta-data.
     *
     * @param usage the type of desired address.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerAddresses(usage: String?): Result<AddressesContent, ReasonStatus> =
        repository.getCustomerAddresses(usage).let { response ->
            when {
                // The usage value is passed through unchecked, so a null usage reaches the
                // repository as is. Failures keep the repository's reason.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapAddressesToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves a list of the customer's settable email addresses; and related meta data.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerEmails(): Result<CustomerEmailsContent, ReasonStatus> =
        repository.getEmails().let { response ->
            when {
                // A success with a null body is reported as a failure with response.reason. That
                // reason may describe a successful call rather than an error.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapEmailsToEmailsContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the customer's full name as provided by service response.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerLegalName(): Result<CustomerProfileIndividualContent, ReasonStatus> =
        repository.getCustomerProfile().let { response ->
            when {
                // Each of the three profile-based getters makes its own
                // repository.getCustomerProfile call. This class shares no result between them, so
                // the caching behaviour depends entirely on the repository.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapCustomerProfileToIndividualContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the mobile number from customer profile.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerMobileNumber(): Result<ContactDetailsPhoneContent, ReasonStatus> =
        repository.getCustomerProfile().let { response ->
            when {
                // Reads the same profile response as getCustomerLegalName and getCustomerProfile,
                // but maps only the mobile number.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapCustomerProfileToMobileNumber(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves a list of all the customer's registered phone numbers.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerPhones(): Result<CustomerPhonesContent, ReasonStatus> =
        repository.getPhones().let { response ->
            when {
                // Same rule as the other reason-forwarding reads: success requires both the flag
                // and a body.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapPhonesToPhonesContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the general contact details of the customer.
     *
     * @return the validation result of the model.
     */
    suspend fun getCustomerProfile(): Result<CustomerProfileContent, ReasonStatus> =
        repository.getCustomerProfile().let { response ->
            when {
                // The full profile mapping. The legal name and mobile getters map subsets of this
                // same response.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapCustomerProfileToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the editability validation messages.
     *
     * @return the validation result of the model.
     */
    suspend fun getEditablityMessages(): Result<List<Pair<String, String>>, ReasonStatus> =
        repository.getEditabilityMessages().let { response ->
            when {
                // The content is a list of string pairs built by the mapper. Failures forward
                // response.reason.
                response.isSuccessful && response.data != null ->
                    Result.success(mapper.mapEditabilityToContent(response.data), ReasonStatus.empty())
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the home address entry point navigation from the API service if its available.
     *
     * @return the validation result of the model.
     */
    suspend fun getHomeAddressEntryPoints(): Result<List<EntryPointContent>, ReasonStatus> =
        repository.getHomeAddressEntryPoints().let { response ->
            when {
                // Entry-point failures always become a generic error, regardless of the server
                // reason.
                response.isSuccessful && response.data != null -> {
                    // The home, name and postal entry points all share this one mapper method, so
                    // changing it affects all three screens.
                    Result.success(mapper.mapEntryPointListToContent(response.data), ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves the joint customer message from the API service.
     *
     * @return the validation result of the model.
     */
    suspend fun getJointAccountMessage(): Result<JointAccountMessageContent, ReasonStatus> =
        repository.getJointAccountMessage().let { response ->
            when {
                // Any failure, or a missing body, becomes a generic error.
                response.isSuccessful && response.data != null -> {
                    Result.success(mapper.mapJointAccountMessageToContent(response.data), ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves the multiple tile content from the API service.
     *
     * @param link the link of the multiple tile content.
     *
     * @return the validation result of the model.
     */
    suspend fun getMultipleTileContent(link: String?): Result<MultipleTileContent, ReasonStatus> =
        repository.getMultipleTileContent(link).let { response ->
            when {
                // The link may be null and is passed to the repository unchanged. Failures keep
                // the repository's reason.
                response.isSuccessful && response.data != null -> {
                    Result.success(mapper.mapMultipleTileToContent(response.data), ReasonStatus.empty())
                }
                else -> Result.failure(response.reason)
            }
        }

    /**
     * Retrieves the name entry point navigation from the API service if its available.
     *
     * @return the validation result of the model.
     */
    suspend fun getNameEntryPoints(): Result<List<EntryPointContent>, ReasonStatus> =
        repository.getNameEntryPoints().let { response ->
            when {
                // Same generic-error rule and shared mapper as the home address entry points.
                response.isSuccessful && response.data != null -> {
                    Result.success(mapper.mapEntryPointListToContent(response.data), ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Retrieves the postal address entry point navigation from the API service if its available.
     *
     * @return the validation result of the model.
     */
    suspend fun getPostalAddressEntryPoints(): Result<List<EntryPointContent>, ReasonStatus> =
        repository.getPostalAddressEntryPoints().let { response ->
            when {
                // Same generic-error rule and shared mapper as the home address entry points.
                response.isSuccessful && response.data != null -> {
                    Result.success(mapper.mapEntryPointListToContent(response.data), ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Checks whether the given text is a valid email address.
     */
    fun matchEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Performs multiple simultaneous updates to a number of account addresses.
     *
     * @param requestContent UpdateAccountAddressRequestContent object.
     * containing the account address details to be updated.
     *
     * @return the validation result of the model.
     */
    suspend fun updateAccountAddresses(
        requestContent: UpdateAccountAddressRequestContent?
    ): Result<UpdateAccountAddressResponseContent, ReasonStatus> {
        // The request is mapped before any network call, and the mapper receives requestContent
        // even when it is null.
        val request = mapper.mapContentToUpdateAccountAddressRequest(requestContent!!)

        // Only one repository call is made for all the accounts in the request. Partial outcomes,
        // if any, are carried inside the mapped response content.
        return repository.updateAccountAddresses(request).let { response ->
            when {
                // A failure discards response.reason and returns a generic error.
                response.isSuccessful && response.data != null ->
                    Result.success(
                        mapper.mapUpdateAccountAddressesResponseToContent(response.data),
                        ReasonStatus.empty()
                    )
                else -> Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Updates the email address registered for BPAY View.
     *
     * @param email the BPAY View email address.
     *
     * @return the validation result of the model.
     */
    suspend fun updateBpayView(email: String?): Result<Void, ReasonStatus> =
        repository.updateBpayView(email)

    /**
     * Updates customer address, including postal.
     *
     * @param usage the type of address to update.
     * @param addressContent the verified address details.
     *
     * @return the validation result of the model.
     */
    suspend fun updateCustomerAddress(
        usage: String?,
        addressContent: VerifiedAddressContent
    ): Result<Void, ReasonStatus> =
        repository.updateCustomerAddress(
            usage,
            addressContent.deliveryPointId,
            addressContent.countryName,
            addressContent.countryCode,
            addressContent.line1,
            addressContent.line2,
            addressContent.suburb,
            addressContent.postCode,
            addressContent.region,
            addressContent.ldmAddressId
        )

    /**
     * Updates the email address detail that is specified in the request within the customer profile.
     *
     *  @param preferred  true if preferred, otherwise false.
     *  @param contactId  internal reference between customer and contact details.
     *  @param startAt    time of a contacts creation.
     *  @param email      email address.
     *
     * @return the validation result of the model.
     */
    suspend fun updateEmailAddress(
        preferred: Boolean?,
        contactId: String?,
        startAt: String?,
        email: String?
    ): Result<Void, ReasonStatus> =
        repository.updateEmail(preferred, contactId, startAt, email)

    /**
     * Updates the home phone detail that is specified in the request within the customer profile.
     *
     *  @param preferred  true if preferred, otherwise false.
     *  @param contactId  internal reference between customer and contact details.
     *  @param startAt    time of a contacts creation.
     *  @param number      phone number.
     *
     * @return the validation result of the model.
     */
    suspend fun updateHomeNumber(
        preferred: Boolean?,
        contactId: String?,
        startAt: String?,
        number: String?
    ): Result<Void, ReasonStatus> =
        repository.updateHomeNumber(preferred, contactId, startAt, number)

    /**
     * Updates the customer's preferred postal address to the customer's preferred home address.
     *
     * @param addressContent        request to update the customer's preferred postal address.
     *
     * @return the validation result of the model.
     */
    suspend fun updatePostalAddressToHomeAddress(addressContent: AddressesContent?): Result<Void, ReasonStatus> =
        repository.updatePostalAddressToHomeAddress(
            addressContent?.let(mapper::mapContentToUpdatePostalAddressToHomeAddress)
        )

    /**
     * Updates the work phone detail that is specified in the request within the customer profile.
     *
     *  @param preferred  true if preferred, otherwise false.
     *  @param contactId  internal reference between customer and contact details.
     *  @param startAt    time of a contacts creation.
     *  @param number      phone number.
     *
     * @return the validation result of the model.
     */
    suspend fun updateWorkNumber(
        preferred: Boolean?,
        contactId: String?,
        startAt: String?,
        number: String?
    ): Result<Void, ReasonStatus> =
        repository.updateWorkNumber(preferred, contactId, startAt, number)

    /**
     * Performs verification of manually entered address.
     *
     * @param streetAddress the manually entered address by the customer.
     * @param suburb the manually entered suburb, where the customer resides.
     * @param state the manually entered state, where the customer resides.
     * @param postCode the manually entered postCode of the suburb, where the customer resides.
     *
     * @return the validation result of the model.
     */
    suspend fun verifyManualAddress(
        streetAddress: String?,
        suburb: String?,
        state: String?,
        postCode: String?
    ): Result<VerifiedAddressStatusContent, ReasonStatus> =
        repository.verifyManualAddress(streetAddress, null, suburb, state, postCode).let { response ->
            when {
                // The repository's own failure reason is replaced by a generic error, so callers
                // cannot tell a rejected address from a transport failure.
                response.isSuccessful && response.data != null ->
                    Result.success(
                        mapper.mapVerifyAddressResponseToVerifiedAddressContent(response.data),
                        ReasonStatus.empty()
                    )
                else -> Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Collect the address details of the user selected address object from the API service response.
     *
     * @param matchedAddressId the unique identified id of the fully detailed address.
     * @return the validation result of the model.
     */
    suspend fun verifySearchAddress(
        matchedAddressId: String?
    ): Result<VerifiedAddressContent, ReasonStatus> =
        repository.verifySearchAddress(matchedAddressId).let { response ->
            when {
                // The verified content comes from the manual-detail mapper, not the one used by
                // verifyManualAddress. Failures return a generic error.
                response.isSuccessful && response.data != null ->
                    Result.success(
                        mapper.mapManualAddressDetailToVerifiedAddressContent(response.data),
                        ReasonStatus.empty()
                    )
                else -> Result.failure(ReasonStatus.error())
            }
        }
}
