package com.fenletra.helix.services.content

import serialization.JsonFieldName

/**
 * Holds text content for the credit card overlimit screen, read from JSON by the names given in
 * JsonFieldName rather than by property name. So the first property can be renamed freely, but its
 * key stays "overlimitAmountTitle" with a lower-case l. Every field is nullable, so a key absent
 * from the payload leaves that text null, and callers must handle each one being missing.
 */
data class CreditCardOverlimitContentDto(
    @field:JsonFieldName("overlimitAmountTitle")
    var overLimitAmountTitle: String?,
    @field:JsonFieldName("accountDetails")
    var accountDetails: String?,
    @field:JsonFieldName("overlimitDescription")
    var overlimitDescription: String?,
    @field:JsonFieldName("alreadyPaid")
    var alreadyPaid: String?,
    @field:JsonFieldName("alreadyPaidDescription")
    var alreadyPaidDescription: String?,
    @field:JsonFieldName("payButtonTitle")
    var payButtonTitle: String?,
    @field:JsonFieldName("stayWithinLimitButtonTitle")
    var stayWithinLimitButtonTitle: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetTitle")
    var stayWithinLimitActionSheetTitle: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetMessage")
    var stayWithinLimitActionSheetMessage: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetCallUsAction")
    var stayWithinLimitActionSheetCallUsAction: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetCallUsActionUrl")
    var stayWithinLimitActionSheetCallUsActionUrl: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetTellMeMoreAction")
    var stayWithinLimitActionSheetTellMeMoreAction: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetTellMeMoreActionUrl")
    var stayWithinLimitActionSheetTellMeMoreActionUrl: String?,
    @field:JsonFieldName("stayWithinLimitActionSheetCancelAction")
    var stayWithinLimitActionSheetCancelAction: String?,
    @field:JsonFieldName("howToPayTitle")
    var howToPayTitle: String?,
    @field:JsonFieldName("howToPayDescription")
    var howToPayDescription: String?,
    @field:JsonFieldName("howToPayDescriptionAccessibilityText")
    var howToPayDescriptionAccessibilityText: String?,
    @field:JsonFieldName("alreadyPaidTitle")
    var alreadyPaidTitle: String?,
    @field:JsonFieldName("alreadyPaidMessage")
    var alreadyPaidMessage: String?,
)
