/*
 * Groups SWIFT route text with a DoNotConvertContent value in one model.
 */
package com.fenletra.overseaspayments.business.model

data class SwiftRouteInfo(
    val swiftRouteInfoText: SwiftRouteInfoText,
    val doNotConvertContent: DoNotConvertContent,
)
