package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import Na.c_2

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
    @c_2("header")
    val header: String?,
    @c_2("body")
    val body: String? = null,
    @c_2("timeStamp")
    val timeStamp: String?,
    @c_2("amount")
    val amount: Double? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("items")
    val items: List<PurchaseSubStepDto>? = null,
)
