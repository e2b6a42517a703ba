package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import Na.c_2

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
    @c_2("header")
    val header: String? = null,
    @c_2("body")
    val body: String? = null,
    @c_2("timeStamp")
    val timeStamp: String? = null,
    @c_2("amount")
    val amount: Double? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("buttonText")
    val buttonText: String? = null,
    @c_2("instalmentId")
    val instalmentId: String? = null,
)
