package com.fenletra.overseaspayments.business.model

/**
 * Every section is non-null, including both error contents; inlineErrors may be an empty list.
 */
data class FxAemContent(
    val pageData: FxPageData,
    val transferInfoContent: TransferInfo,
    val swiftRouteInfoContent: SwiftRouteInfo,
    val inlineErrors: List<FxInlineError>,
    val noEligibleAccountAemContent: ErrorAemContent,
    val commonErrorAemContent: CommonErrorAemContent
)
