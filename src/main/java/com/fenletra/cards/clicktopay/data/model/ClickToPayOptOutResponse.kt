package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Represents the opt out click to pay request response
 *
 * @param status - opt out request status [String]
 */
data class ClickToPayOptOutResponse(@JsonFieldName(value = "requestStatus") val status: String?)
