package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

/**
 * Represents a single step in a purchase's timeline from the API.
 *
 * This DTO corresponds to an individual milestone in a purchase's timeline.
 * It's used for deserialization of API responses.
 *
 * @property header Title of the purchase step
 * @property body Detailed message describing the step (optional)
 * @property timeStamp Date string for the step
 * @property amount Monetary amount associated with this step (optional)
 * @property status Status value as string (optional)
 * @property items Optional list of sub-steps for this step
 */
data class PurchaseStepDto(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String?,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("items")
    val items: List<PurchaseSubStepDto>? = null,
)
