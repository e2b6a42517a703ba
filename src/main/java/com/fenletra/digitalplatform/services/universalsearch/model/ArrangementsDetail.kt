/*
 * Carries an arrangement's id and product id, mapped from snake_case JSON keys.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * Both values are nullable, so a missing key yields null.
 */
data class ArrangementsDetail(

    @SerializedName("id")
    val id: String?,

    @SerializedName("product_id")
    val productId: String?
)
