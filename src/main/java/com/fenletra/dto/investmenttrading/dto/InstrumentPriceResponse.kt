package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Every field defaults to null, so a partial payload still builds. marketStatus and stockStatus
 * share the MarketStatus type.
 */
data class InstrumentPriceResponse(@JsonFieldName("price") val price: CurrencyAmount? = null,
                                   @JsonFieldName("marketPlacePlaceName") val marketPlacePlaceName: String? = null,
                                   @JsonFieldName("timeStamp") val timeStamp: String? = null,
                                   @JsonFieldName("marketStatus") val marketStatus: MarketStatus? = null,
                                   @JsonFieldName("stockStatus") val stockStatus: MarketStatus? = null
)
