/*
 * Groups FX calculator content from JSON: page data, inline errors, no-eligible-account error
 * text, transfer info and a swift route message, all nullable. Two properties carry names that
 * differ from their keys.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FxCalculatorContentDto(
    @field:SerializedName("pageData")
    val pageData: PageDataDto?,
    @field:SerializedName("inlineErrors")
    val inlineErrors: List<FxInlineErrorDto>?,
    @field:SerializedName("noEligibleAccount")
    val noEligibleAccountAemContent: ErrorDto?,
    @field:SerializedName("transferInfo")
    val transferInfoContent: TransferInfoDto?,
    @field:SerializedName("swiftRouteMessage")
    val swiftRouteMessage: SwiftRouteMessageDto?,
)
