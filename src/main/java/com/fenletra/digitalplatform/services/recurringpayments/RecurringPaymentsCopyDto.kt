package com.fenletra.digitalplatform.services.recurringpayments

/**
 * Logic specific data models for use inside the modules and their services
 * @property errorTitle String to display as the title for the error state card
 * @property errorBody String to display as the body text for the standard error state
 * @property errorBodyBuyNowPayLater String to display as the body text for buy now pay later card (if different)
 * @property errorActionButton String to display on the action button on the error card
 * @property emptyListTitle String to display as the title for the empty list card
 * @property emptyListBody String to display as the body text for empty list card
 * @property emptyListBodyBuyNowPayLater String to display as the body text for empty list card for
 * buy now pay later card (if different)
 * @property listHeader String to display as the header for the list
 * @property listHeaderTitle String to display as the header title for the populated list
 * @property listFooter String to display as the footer text for the populated list
 * @property listFooterBuyNowPayLater String to display as the footer text for the populated list for
 * buy now pay later card (if different)
 * @property inflowPopupTitle String to display as the title for bottom sheet content
 * @property inflowPopupSubtitle String to display as the subtitle for bottom sheet content
 * @property inflowPopupSubtitleBuyNowPayLater String to display as the subtitle for bottom sheet content for
 * buy now pay later card (if different)
 * @property inflowPopupAction String to display as the action button string for bottom sheet content
 * @property listEmptyDisplay String to display as the empty list state when no recurring payments occurred yet
 */
class RecurringPaymentsCopyDto (
    var errorTitle: String? = null,
    var errorBody: String? = null,
    var errorBodyBuyNowPayLater: String? = null,
    var errorActionButton: String? = null,
    var emptyListTitle: String? = null,
    var emptyListBody: String? = null,
    var emptyListBodyBuyNowPayLater: String? = null,
    var listHeader: String? = null,
    var listHeaderTitle: String? = null,
    var listFooter: String? = null,
    var listFooterBuyNowPayLater: String? = null,
    var inflowPopupTitle: String? = null,
    var inflowPopupSubtitle: String? = null,
    var inflowPopupSubtitleBuyNowPayLater: String? = null,
    var inflowPopupAction: String? = null,
    var listEmptyDisplay: String? = null
)
