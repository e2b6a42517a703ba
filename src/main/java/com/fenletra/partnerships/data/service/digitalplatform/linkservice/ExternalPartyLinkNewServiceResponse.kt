package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.dto.ExternalPartyLinkNewServiceDto

/**
 * Services may be null as well as empty. Callers should treat both as having no services.
 */
data class ExternalPartyLinkNewServiceResponse(
    @field:c_2("heading")
    val heading: String?,
    @field:c_2("subtext")
    val subtext: String?,
    @field:c_2("services")
    val services: List<ExternalPartyLinkNewServiceDto>?
)
