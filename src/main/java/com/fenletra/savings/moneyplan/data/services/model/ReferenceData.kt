/*
 * Gson model for one grid value of the graph and its display text.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

data class ReferenceData(@SerializedName("value") val value: Float, @SerializedName("displayValue") val displayValue: String)
