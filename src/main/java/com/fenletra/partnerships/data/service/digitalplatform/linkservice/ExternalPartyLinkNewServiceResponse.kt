/*
 * Holds the Gson-mapped response for linking a new service: a heading, subtext and a list of
 * service entries.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.dto.ExternalPartyLinkNewServiceDto

/**
 * services can be null as well as empty.
 */
data class ExternalPartyLinkNewServiceResponse(
    @field:SerializedName("heading")
    val heading: String?,
    @field:SerializedName("subtext")
    val subtext: String?,
    @field:SerializedName("services")
    val services: List<ExternalPartyLinkNewServiceDto>?
)
