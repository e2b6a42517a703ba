package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto

/**
 * The URL is read from "actionUrl" or from the alternate spelling "actionURL", so payloads using
 * either casing fill the same property.
 */
data class LinkDto(
    @JsonFieldName("title") val title: HeroTextDto?,
    @JsonFieldName("actionUrl", alternate = ["actionURL"]) val actionUrl: String?
)
