package com.fenletra.profile.service

import com.fenletra.profile.service.model.AccountAddresses
import com.fenletra.profile.service.model.AddressSearchResponse
import com.fenletra.profile.service.model.Addresses
import com.fenletra.profile.service.model.BpayViewRequest
import com.fenletra.profile.service.model.ContactDetailsBpayView
import com.fenletra.profile.service.model.CustomerContactRequest
import com.fenletra.profile.service.model.CustomerEmails
import com.fenletra.profile.service.model.CustomerPhones
import com.fenletra.profile.service.model.CustomerProfile
import com.fenletra.profile.service.model.ManualAddressDetail
import com.fenletra.profile.service.model.UpdateAccountAddressRequest
import com.fenletra.profile.service.model.UpdateAccountAddressResponse
import com.fenletra.profile.service.model.UpdateCustomerAddressRequest
import com.fenletra.profile.service.model.UpdatePostalToHomeAddressRequest
import com.fenletra.profile.service.model.VerifyAddressResponse
import com.fenletra.profile.service.model.VerifyManualAddressRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContactDetailsService {
    /**
     * Retrofit URL-encodes the query as a single path segment, so free text with spaces can be
     * sent as typed.
     */
    @GET("$MANAGE_CONTACT_DETAILS_PATH/address-lookup/autocomplete/{addressQuery}")
    suspend fun getAddressSearchResults(
        @Path("addressQuery")
        addressQuery: String
    ): Response<AddressSearchResponse>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/address-lookup/address/{matchedAddressId}")
    suspend fun verifySearchAddress(
        @Path("matchedAddressId")
        matchedAddressId: String
    ): Response<ManualAddressDetail>

    @POST("$MANAGE_CONTACT_DETAILS_PATH/address-lookup/verify")
    suspend fun verifyManualAddress(
        @Body
        request: VerifyManualAddressRequest
    ): Response<VerifyAddressResponse>

    /**
     * The usage value becomes a path segment; the POST on the same path updates that usage's
     * address.
     */
    @GET("$MANAGE_CONTACT_DETAILS_PATH/customer-address/{usage}")
    suspend fun getCustomerAddresses(
        @Path("usage")
        usage: String
    ): Response<Addresses>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/customer-contact/emails")
    suspend fun getEmails(): Response<CustomerEmails>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/customer-contact/phones")
    suspend fun getPhones(): Response<CustomerPhones>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/customer-profile")
    suspend fun getCustomerProfile(): Response<CustomerProfile>

    @POST("$MANAGE_CONTACT_DETAILS_PATH/customer-address/{usage}")
    suspend fun updateCustomerAddress(
        @Path("usage")
        usage: String,
        @Body
        request: UpdateCustomerAddressRequest
    ): Response<Void>

    /**
     * Two overloads hit the same toggle endpoint, one sending a request body and one sending none.
     * The repository picks between them depending on whether it has a request.
     */
    @POST("$MANAGE_CONTACT_DETAILS_PATH/customer-address/toggle-postal")
    suspend fun updatePostalAddressToHomeAddress(
        @Body
        request: UpdatePostalToHomeAddressRequest
    ): Response<Void>

    @POST("$MANAGE_CONTACT_DETAILS_PATH/customer-address/toggle-postal")
    suspend fun updatePostalAddressToHomeAddress(): Response<Void>

    /**
     * Email and landline updates both use this single endpoint and differ only in the type inside
     * the request.
     */
    @POST("$MANAGE_CONTACT_DETAILS_PATH/customer-contact")
    suspend fun updateContact(
        @Body
        customerContactRequest: CustomerContactRequest
    ): Response<Void>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/account-addresses")
    suspend fun getAccountAddresses(): Response<AccountAddresses>

    /**
     * Posts to the same path as getAccountAddresses and returns an update response body rather
     * than Void.
     */
    @POST("$MANAGE_CONTACT_DETAILS_PATH/account-addresses")
    suspend fun updateAccountAddresses(
        @Body
        updateAccountAddressRequest: UpdateAccountAddressRequest
    ): Response<UpdateAccountAddressResponse>

    @GET("$MANAGE_CONTACT_DETAILS_PATH/bpayview")
    suspend fun getBpayView(): Response<ContactDetailsBpayView>

    @POST("$MANAGE_CONTACT_DETAILS_PATH/bpayview")
    suspend fun updateBpayView(
        @Body
        request: BpayViewRequest
    ): Response<Void>
}

/**
 * This prefix is a compile-time constant because it is interpolated into every request annotation
 * in ContactDetailsService.
 */
const val MANAGE_CONTACT_DETAILS_PATH = "xapi/manage-contact-detail/v1"

/**
 * The content-service URL used by every ContactDetailsEntryPointsService method. The repository's
 * companion constant with the same name is a body path, not this URL.
 */
const val AEM_PATH = "retail/contentservice.edge/v1/content"
