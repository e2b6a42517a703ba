package com.fenletra.deeplink.data.service.applinkmap

import json.JsonFieldName

/**
 * Either field may be missing from the payload.
 */
data class AppLinkResponse(
    @JsonFieldName("redirectDomain")
    val redirectDomain: String?,

    /**
     * mappings to resolve App Links
     */
    @JsonFieldName("mappings")
    val mappings: List<AppLinkMapping>?,
)
