package com.fenletra.overseaspayments.business.model

/**
 * Business representation of response object for Get Dandelion ID success response.
 */
data class DandelionIdResponse(
    val dandelionId: Int,
)
