/*
 * Holds the display text for a promise-to-pay flow, filled by Gson from a JSON object whose keys
 * match each SerializedName. The strings cover a confirmation screen and its alert, a
 * date-selection step, a message button with its prompt, and a reminder with up to two guidance
 * links. The class has no behaviour of its own, so callers read fields straight from it after
 * deserialization.
 */
package com.fenletra.digitalplatform.services.promisetopay

import com.google.gson.annotations.SerializedName

data class PromiseToPayContent(
    @field:SerializedName("promiseConfirmationAlertAffirmativeActionText") val promiseConfirmationAlertAffirmativeActionText: String,
    @field:SerializedName("promiseConfirmationAlertDescription") val promiseConfirmationAlertDescription: String,
    @field:SerializedName("promiseConfirmationAlertDismissiveActionText") val promiseConfirmationAlertDismissiveActionText: String,
    @field:SerializedName("promiseConfirmationAlertTitle") val promiseConfirmationAlertTitle: String,
    @field:SerializedName("promiseConfirmationDescription") val promiseConfirmationDescription: String,
    @field:SerializedName("promiseConfirmationManualTransferButtonText") val promiseConfirmationManualTransferButtonText: String,
    @field:SerializedName("promiseConfirmationSchedulePaymentButtonText") val promiseConfirmationSchedulePaymentButtonText: String,
    @field:SerializedName("promiseConfirmationTitle") val promiseConfirmationTitle: String,
    @field:SerializedName("promiseDateSelectionDateFieldDescription") val promiseDateSelectionDateFieldDescription: String,
    @field:SerializedName("promiseDateSelectionDescription") val promiseDateSelectionDescription: String,
    @field:SerializedName("promiseDateSelectionInfoDescription") val promiseDateSelectionInfoDescription: String,
    @field:SerializedName("promiseMaxDays") val promiseMaxDays: String,
    @field:SerializedName("promiseDateSelectionConfirmButtonText") val promiseDateSelectionConfirmButtonText: String?,
    @field:SerializedName("promiseMessageButtonTitle") val promiseMessageButtonTitle: String?,
    @field:SerializedName("promiseMessageButtonHeading") val promiseMessageButtonHeading: String?,
    @field:SerializedName("promiseMessageButtonSubHeading") val promiseMessageButtonSubHeading: String?,
    @field:SerializedName("promiseMessageButtonConfirmButton") val promiseMessageButtonConfirmButton: String?,
    @field:SerializedName("promiseMessageButtonCancelButton") val promiseMessageButtonCancelButton: String?,
    @field:SerializedName("promiseMessageButtonAction") val promiseMessageButtonAction: String?,
    @field:SerializedName("promiseReminderTitle") val promiseReminderTitle: String,
    @field:SerializedName("promiseReminderGuidanceTitle") val promiseReminderGuidanceTitle: String?,
    @field:SerializedName("promiseReminderGuidanceLink1Text") val promiseReminderGuidanceLink1Text: String?,
    @field:SerializedName("promiseReminderGuidanceLink1URL") val promiseReminderGuidanceLink1URL: String?,
    @field:SerializedName("promiseReminderGuidanceLink2Text") val promiseReminderGuidanceLink2Text: String?,
    @field:SerializedName("promiseReminderGuidanceLink2URL") val promiseReminderGuidanceLink2URL: String?
)
