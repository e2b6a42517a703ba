/*
 * Builds request payload maps for the address lookup service and sends each one with the selected
 * environment's interceptor proxy. Each public method starts a fresh map with its own fields.
 * preparePayload then adds the callback and five URL key fields shared by every request. Only the
 * first URL key carries a value: the origination domain key from EnvironmentSettings; the rest are
 * sent blank. The finished map goes to the matching service call along with getInterceptorProxy().
 */
package com.fenletra.netbank.data.addresslookup.repository

import com.fenletra.netbank.data.addresslookup.service.AddressLookupService
import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse
import java.util.HashMap
import javax.inject.Inject

/**
 * Keys of the request payload maps built below.
 */
private const val ADDRESS_LINE = "AddressLine"
private const val LOCALITY_LINE = "LocalityLine"
private const val RESULT_LIMIT = "ResultLimit"
private const val DISPLAY_ONLY_COUNTRY_CODE = "DisplayOnlyCountryCode"
private const val CALLBACK = "callback"
private const val URL_KEY_1 = "UrlKey1"
private const val URL_KEY_2 = "UrlKey2"
private const val URL_KEY_3 = "UrlKey3"
private const val URL_KEY_4 = "UrlKey4"
private const val URL_KEY_5 = "UrlKey5"
private const val POSTCODE = "Postcode"

class AddressLookupRepositoryImpl @Inject constructor(
    private val addressLookupService: AddressLookupService,
    private val environmentSettings: EnvironmentSettings,
) : AddressLookupRepository {

    companion object {
        /**
         * Free-text search asks for at most 5 results and postcode search for at most 100;
         * advanced search sends no limit.
         */
        private const val QUERY_ADDRESS_RESULT_LIMIT = 5
        private const val MULTILINE_ADDRESS_RESULT_LIMIT = 100
    }

    /**
     * Mutates and returns the same map, so the caller can pass the result straight into the
     * service call. Because it writes last, it would overwrite a caller field with the same key.
     */
    private fun preparePayload(requestPayload: HashMap<String, Any>): HashMap<String, Any> {
        requestPayload[CALLBACK] = ""
        requestPayload[URL_KEY_1] = environmentSettings.getOriginationDomainKey()
        requestPayload[URL_KEY_2] = ""
        requestPayload[URL_KEY_3] = ""
        requestPayload[URL_KEY_4] = ""
        requestPayload[URL_KEY_5] = ""

        return requestPayload
    }

    // Query for simple type address
    override suspend fun getAddressesForQuery(query: String): AddressResponse {
        val requestPayload: HashMap<String, Any> = hashMapOf()
        requestPayload[ADDRESS_LINE] = query
        requestPayload[RESULT_LIMIT] = QUERY_ADDRESS_RESULT_LIMIT
        // The country code AU is fixed and is sent only with free-text searches.
        requestPayload[DISPLAY_ONLY_COUNTRY_CODE] = "AU"
        return addressLookupService.getAddressResults(preparePayload(requestPayload), environmentSettings.getInterceptorProxy())
    }

    override suspend fun getAdvancedAddressResult(query: String): AddressResponse {
        val requestPayload: HashMap<String, Any> = hashMapOf()
        // LocalityLine is always sent blank; only AddressLine carries the query.
        requestPayload[LOCALITY_LINE] = ""
        requestPayload[ADDRESS_LINE] = query
        return addressLookupService.getAdvancedAddressResults(
            preparePayload(requestPayload),
            environmentSettings.getInterceptorProxy()
        )
    }

    /**
     * For example, postCode "2000" yields {Postcode: "2000", ResultLimit: 100} plus the shared
     * fields from preparePayload.
     */
    override suspend fun getMultilineAddressResult(postCode: String): AddressResponse {
        val requestPayload: HashMap<String, Any> = hashMapOf()
        requestPayload[POSTCODE] = postCode
        requestPayload[RESULT_LIMIT] = MULTILINE_ADDRESS_RESULT_LIMIT
        return addressLookupService.getMultilineAddressResult(
            preparePayload(requestPayload),
            environmentSettings.getInterceptorProxy()
        )
    }
}
