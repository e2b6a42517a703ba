/*
 * Wraps the single vendor URL returned by the travel insurance service.
 */
package com.fenletra.digitalplatform.services.travelinsurance

data class VendorUrlResponse(
    val url: String
)
