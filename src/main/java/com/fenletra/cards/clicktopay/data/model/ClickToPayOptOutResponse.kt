package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the opt out click to pay request response
 *
 * @param status - opt out request status [String]
 */
data class ClickToPayOptOutResponse(@SerializedName(value = "requestStatus") val status: String?)
