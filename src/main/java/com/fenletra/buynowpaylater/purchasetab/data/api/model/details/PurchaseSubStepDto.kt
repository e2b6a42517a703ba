package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

/**
 * Represents a sub-step or item within a purchase step from the API.
 *
 * This DTO contains detailed information about specific items within
 * a parent purchase step.
 *
 * @property header Title of the sub-item
 * @property body Additional information about the sub-item (optional)
 * @property timeStamp Date string for the sub-item (optional)
 * @property amount Monetary amount for this sub-item (optional)
 * @property status Status of the sub-item as string (optional)
 * @property buttonText Text to display on any action button (optional)
 * @property instalmentId Identifier for the related instalment (optional)
 */
data class PurchaseSubStepDto(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("instalmentId")
    val instalmentId: String? = null,
)
