package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a document missing either search block or exchangeCode still maps.
 */
data class CommSecMarketSearchContentDocument(
    @JsonFieldName("domesticSearch") val domesticSearch: CommSecMarketsSearchContentDto?,
    @JsonFieldName("internationalSearch") val internationalSearch: CommSecMarketsSearchContentDto?,
    @JsonFieldName("exchangeCode") val exchangeCode: ExchangeCodeDto?
)
