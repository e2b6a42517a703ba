/*
 * Gson model grouping domestic and international search content, which share one DTO type, with an
 * exchange code block; any part may be null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecMarketSearchContentDocument(
    @SerializedName("domesticSearch") val domesticSearch: CommSecMarketsSearchContentDto?,
    @SerializedName("internationalSearch") val internationalSearch: CommSecMarketsSearchContentDto?,
    @SerializedName("exchangeCode") val exchangeCode: ExchangeCodeDto?
)
