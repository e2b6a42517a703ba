package com.fenletra.merchants.merchantfacility.data.service

import retrofit2.http.GET
import retrofit2.http.Path

import com.fenletra.merchants.merchantfacility.data.service.model.response.MerchantFacilityOutletsBillingAccountResponse
import com.fenletra.merchants.merchantfacility.data.service.model.response.MerchantFacilityResponse

/**
 * [MerchantFacilityService] performs the network calls for merchant facilities.
 */
interface MerchantFacilityService {
    /**
     * Sends an HTTP GET request to the Merchants Portal.
     *
     * @param facilityId The identifier associated with the merchant facility to return.
     * @return A [MerchantFacilityResponse], or an exception.
     */
    @GET("$MERCHANT_FACILITY_BASE_PATH/$MERCHANT_FACILITY_PATH")
    suspend fun getMerchantFacility(
        @Path(PATH_KEY_FACILITY_ID) facilityId: String,
    ): MerchantFacilityResponse

    /**
     * Sends an HTTP GET request to the Merchants Portal.
     *
     * @param facilityId The identifier associated with the merchant facility to return.
     * @return A [MerchantFacilityOutletsBillingAccountResponse], or an exception.
     */
    @GET("$MERCHANT_FACILITY_BASE_PATH/$MERCHANT_BILLING_ACCOUNT_PATH")
    suspend fun getMerchantFacilityOutletsBillingAccount(
        @Path(PATH_KEY_FACILITY_ID) facilityId: String,
    ): MerchantFacilityOutletsBillingAccountResponse
}

/**
 * Every endpoint of this service is resolved under this prefix, so changing it moves both requests
 * together.
 */
private const val MERCHANTS_PORTAL_BASE_PATH = "innovate/merchantportal.edge/v1"
private const val MERCHANT_FACILITY_BASE_PATH = "$MERCHANTS_PORTAL_BASE_PATH/merchants/facilities"
private const val MERCHANT_FACILITY_PATH = "{facilityId}/detailed-view"
private const val MERCHANT_BILLING_ACCOUNT_PATH = "{facilityId}/billing-account"
/**
 * Shared by both requests, so the placeholders in MERCHANT_FACILITY_PATH and
 * MERCHANT_BILLING_ACCOUNT_PATH must keep this same name.
 */
private const val PATH_KEY_FACILITY_ID = "facilityId"
