package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Body of a universal search call. Every field, and every element of the domain and arrangement
 * lists, is nullable, so an absent JSON key maps to null rather than failing.
 */
data class SearchRequest(
    @JsonFieldName("query") val query :String?,
    @JsonFieldName("max_results") val maxResults: Int?,
    @JsonFieldName("domains") val domains: List<DomainRequestDetail?>?,
    @JsonFieldName("locale") val locale: String?,
    @JsonFieldName("arrangements")  val arrangements: List<ArrangementsDetail?>?,
    @JsonFieldName("app_name") val appName: String?,
    @JsonFieldName("app_version") val appVersion: String?,
    @JsonFieldName("session_context") val sessionContext: SessionContext?,
    @JsonFieldName("device_type") val deviceType: String?
)
