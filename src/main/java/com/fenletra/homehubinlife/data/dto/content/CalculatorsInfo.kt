/*
 * Gson maps a titled section holding a nullable list of Calculator entries from the calculators
 * key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class CalculatorsInfo(
    @SerializedName("title")
    val title: String?,

    @SerializedName("calculators")
    val calculators: List<Calculator>?
)
