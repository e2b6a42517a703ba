/*
 * Gson-mapped body of a search call: each property is bound to a snake_case JSON key through
 * @SerializedName, so the Kotlin names can change but the annotation strings must match the wire
 * format.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys come back as null; callers must also null-check
 * elements inside domains and arrangements.
 */
data class SearchRequest(
    @SerializedName("query") val query :String?,
    @SerializedName("max_results") val maxResults: Int?,
    @SerializedName("domains") val domains: List<DomainRequestDetail?>?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("arrangements")  val arrangements: List<ArrangementsDetail?>?,
    @SerializedName("app_name") val appName: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("session_context") val sessionContext: SessionContext?,
    @SerializedName("device_type") val deviceType: String?
)
