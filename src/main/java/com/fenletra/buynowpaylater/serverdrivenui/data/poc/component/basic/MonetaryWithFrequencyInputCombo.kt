/*
 * Gson target for a money input paired with a frequency choice, holding a key, a visible Condition
 * and the allowed frequency strings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Condition

data class MonetaryWithFrequencyInputCombo(
    @SerializedName("key")
    val key: String?,
    @SerializedName("visible")
    val visible: Condition?,
    @SerializedName("allowedFrequencyValues")
    val allowedFrequencyValues: List<String>?,
)
