package com.fenletra.promisetopay.data.model

/**
 * Model class to cater the data required for "Do you agree to pay" UI View
 * **/
data class DoYouAgreeToPayModel(
    val promiseDateSelectionDateFieldDescription: String,
    val promiseDateSelectionDateFieldHint: String,
    val promiseDateSelectionDescription: String,
    val promiseMaxDays: String,
    val promiseDateSelectionInfoDescription: String,
    val promiseConfirmationAlertTitle: String,
    val promiseConfirmationAlertDescription: String,
    val promiseConfirmationAlertAffirmativeActionText: String,
    val promiseConfirmationAlertDismissiveActionText: String,
    val promiseAgreeButtonText: String,
    val promiseDisagreeButtonTitle: String,
    val promiseMessageButtonHeading: String,
    val promiseMessageButtonSubHeading: String,
    val promiseMessageButtonConfirmButton: String,
    val promiseMessageButtonCancelButton: String,
    val promiseMessageButtonAction: String
)
