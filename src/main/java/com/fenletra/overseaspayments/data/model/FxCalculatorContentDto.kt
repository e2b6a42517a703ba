package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Several properties are named differently from their JSON keys, for example noEligibleAccount,
 * and every section is nullable.
 */
data class FxCalculatorContentDto(
    @field:JsonFieldName("pageData")
    val pageData: PageDataDto?,
    @field:JsonFieldName("inlineErrors")
    val inlineErrors: List<FxInlineErrorDto>?,
    @field:JsonFieldName("noEligibleAccount")
    val noEligibleAccountAemContent: ErrorDto?,
    @field:JsonFieldName("transferInfo")
    val transferInfoContent: TransferInfoDto?,
    @field:JsonFieldName("swiftRouteMessage")
    val swiftRouteMessage: SwiftRouteMessageDto?,
)
