package com.fenletra.offershub.shoppinghub.service.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Only dealsSections is required; the message and cashback total may be absent from the payload.
 */
internal data class TileDetailsResponse(
    @JsonFieldName("tileMessage")
    val tileMessage: String?,
    @JsonFieldName("dealsSections")
    val dealsSections: List<DealsSection>,
    @JsonFieldName("cashbackToDate")
    val cashbackToDate: CurrencyAmount?
)
