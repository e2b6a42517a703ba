package com.fenletra.digitalplatform.services.promisetopay

import serialization.JsonFieldName

/**
 * Text for the promise-to-pay screens, bound by JsonFieldName so each property reads the JSON key
 * of the same name. The non-null properties are fields the payload is expected to always carry.
 * The nullable ones (the date-selection confirm button, every promiseMessageButton field, and the
 * reminder guidance title and links) may be absent, so callers must handle null for them.
 * promiseMaxDays is a String, not a number, so any caller using it as a day limit has to parse it
 * and deal with text that is not a valid integer. Each link URL is paired with its Text field, and
 * either may be null independently.
 */
data class PromiseToPayContent(
    @field:JsonFieldName("promiseConfirmationAlertAffirmativeActionText") val promiseConfirmationAlertAffirmativeActionText: String,
    @field:JsonFieldName("promiseConfirmationAlertDescription") val promiseConfirmationAlertDescription: String,
    @field:JsonFieldName("promiseConfirmationAlertDismissiveActionText") val promiseConfirmationAlertDismissiveActionText: String,
    @field:JsonFieldName("promiseConfirmationAlertTitle") val promiseConfirmationAlertTitle: String,
    @field:JsonFieldName("promiseConfirmationDescription") val promiseConfirmationDescription: String,
    @field:JsonFieldName("promiseConfirmationManualTransferButtonText") val promiseConfirmationManualTransferButtonText: String,
    @field:JsonFieldName("promiseConfirmationSchedulePaymentButtonText") val promiseConfirmationSchedulePaymentButtonText: String,
    @field:JsonFieldName("promiseConfirmationTitle") val promiseConfirmationTitle: String,
    @field:JsonFieldName("promiseDateSelectionDateFieldDescription") val promiseDateSelectionDateFieldDescription: String,
    @field:JsonFieldName("promiseDateSelectionDescription") val promiseDateSelectionDescription: String,
    @field:JsonFieldName("promiseDateSelectionInfoDescription") val promiseDateSelectionInfoDescription: String,
    @field:JsonFieldName("promiseMaxDays") val promiseMaxDays: String,
    @field:JsonFieldName("promiseDateSelectionConfirmButtonText") val promiseDateSelectionConfirmButtonText: String?,
    @field:JsonFieldName("promiseMessageButtonTitle") val promiseMessageButtonTitle: String?,
    @field:JsonFieldName("promiseMessageButtonHeading") val promiseMessageButtonHeading: String?,
    @field:JsonFieldName("promiseMessageButtonSubHeading") val promiseMessageButtonSubHeading: String?,
    @field:JsonFieldName("promiseMessageButtonConfirmButton") val promiseMessageButtonConfirmButton: String?,
    @field:JsonFieldName("promiseMessageButtonCancelButton") val promiseMessageButtonCancelButton: String?,
    @field:JsonFieldName("promiseMessageButtonAction") val promiseMessageButtonAction: String?,
    @field:JsonFieldName("promiseReminderTitle") val promiseReminderTitle: String,
    @field:JsonFieldName("promiseReminderGuidanceTitle") val promiseReminderGuidanceTitle: String?,
    @field:JsonFieldName("promiseReminderGuidanceLink1Text") val promiseReminderGuidanceLink1Text: String?,
    @field:JsonFieldName("promiseReminderGuidanceLink1URL") val promiseReminderGuidanceLink1URL: String?,
    @field:JsonFieldName("promiseReminderGuidanceLink2Text") val promiseReminderGuidanceLink2Text: String?,
    @field:JsonFieldName("promiseReminderGuidanceLink2URL") val promiseReminderGuidanceLink2URL: String?
)
