/*
 * Holds the text for a credit card over-limit screen, read from JSON by Gson: titles,
 * descriptions, pay and stay-within-limit buttons, a how-to-pay section, and an action sheet whose
 * call-us and tell-me-more labels each come with a URL string. Every property is a nullable
 * String, so a key missing from the JSON can leave its value null.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class CreditCardOverlimitContentDto(
    @field:SerializedName("overlimitAmountTitle")
    var overLimitAmountTitle: String?,
    @field:SerializedName("accountDetails")
    var accountDetails: String?,
    @field:SerializedName("overlimitDescription")
    var overlimitDescription: String?,
    @field:SerializedName("alreadyPaid")
    var alreadyPaid: String?,
    @field:SerializedName("alreadyPaidDescription")
    var alreadyPaidDescription: String?,
    @field:SerializedName("payButtonTitle")
    var payButtonTitle: String?,
    @field:SerializedName("stayWithinLimitButtonTitle")
    var stayWithinLimitButtonTitle: String?,
    @field:SerializedName("stayWithinLimitActionSheetTitle")
    var stayWithinLimitActionSheetTitle: String?,
    @field:SerializedName("stayWithinLimitActionSheetMessage")
    var stayWithinLimitActionSheetMessage: String?,
    @field:SerializedName("stayWithinLimitActionSheetCallUsAction")
    var stayWithinLimitActionSheetCallUsAction: String?,
    @field:SerializedName("stayWithinLimitActionSheetCallUsActionUrl")
    var stayWithinLimitActionSheetCallUsActionUrl: String?,
    @field:SerializedName("stayWithinLimitActionSheetTellMeMoreAction")
    var stayWithinLimitActionSheetTellMeMoreAction: String?,
    @field:SerializedName("stayWithinLimitActionSheetTellMeMoreActionUrl")
    var stayWithinLimitActionSheetTellMeMoreActionUrl: String?,
    @field:SerializedName("stayWithinLimitActionSheetCancelAction")
    var stayWithinLimitActionSheetCancelAction: String?,
    @field:SerializedName("howToPayTitle")
    var howToPayTitle: String?,
    @field:SerializedName("howToPayDescription")
    var howToPayDescription: String?,
    @field:SerializedName("howToPayDescriptionAccessibilityText")
    var howToPayDescriptionAccessibilityText: String?,
    @field:SerializedName("alreadyPaidTitle")
    var alreadyPaidTitle: String?,
    @field:SerializedName("alreadyPaidMessage")
    var alreadyPaidMessage: String?,
)
