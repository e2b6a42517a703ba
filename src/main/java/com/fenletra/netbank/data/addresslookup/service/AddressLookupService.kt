package com.fenletra.netbank.data.addresslookup.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse

/**
 * AddressLookupService performs predictive and multiline address lookup; its query maps keep their Java type
 * Map<String, Object> (Retrofit refuses the wildcard Kotlin would write for Any)
 */
@JvmSuppressWildcards
interface AddressLookupService {

    /**
     * Every call sends its query map as URL parameters and sets the referer header explicitly; the
     * three searches differ only in endpoint path.
     */
    @GET("/dt_webservice/dt.asmx/DtSearchAddressLinePredictive_jsonp")
    suspend fun getAddressResults(@QueryMap payload: Map<String, Any>, @Header("referer") referer: String): AddressResponse

    @GET("/dt_webservice/dt.asmx/DtSearchAddressLineAdvanced_jsonp")
    suspend fun getAdvancedAddressResults(@QueryMap payload: Map<String, Any>, @Header("referer") referer: String): AddressResponse

    @GET("/dt_webservice/dt.asmx/DtSearchPostcode_jsonp")
    suspend fun getMultilineAddressResult(@QueryMap payload: Map<String, Any>, @Header("referer") referer: String): AddressResponse
}
