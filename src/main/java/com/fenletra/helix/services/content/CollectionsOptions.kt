package com.fenletra.helix.services.content

import serialization.JsonFieldName
import java.io.Serializable

data class CollectionsOptions(
    @JsonFieldName("assistanceActionLink")
    val assistanceActionLink: String?,
    @JsonFieldName("assistanceActionText")
    val assistanceActionText: String?,
    @JsonFieldName("bpayTitle")
    val bpayTitle: String?,
    @JsonFieldName("bpayTitleDescription")
    val bpayTitleDescription: String?,
    @JsonFieldName("callUsActionText")
    val callUsActionText: String?,
    @JsonFieldName("callUsHours")
    val callUsHours: String?,
    @JsonFieldName("callUsTitle")
    val callUsTitle: String?,
    @JsonFieldName("ccModalBody")
    val ccModalBody: String?,
    @JsonFieldName("ccModalBodyActionText")
    val ccModalBodyActionText: String?,
    @JsonFieldName("ccModalHeader")
    val ccModalHeader: String?,
    @JsonFieldName("paidTitle")
    val paidTitle: String?,
    @JsonFieldName("paidTitleDescription")
    val paidTitleDescription: String?,
    @JsonFieldName("payActionText")
    val payActionText: String?,
    @JsonFieldName("paymentArrangementText")
    val paymentArrangementText: String?,
    @JsonFieldName("paymentArrangementTitle")
    val paymentArrangementTitle: String?,
    @JsonFieldName("promiseActionSheetCancelActionText")
    val promiseActionSheetCancelActionText: String?,
    @JsonFieldName("promiseActionSheetDescription")
    val promiseActionSheetDescription: String?,
    @JsonFieldName("promiseActionSheetPrimaryActionText")
    val promiseActionSheetPrimaryActionText: String?,
    @JsonFieldName("promiseActionSheetTitle")
    val promiseActionSheetTitle: String?,
    @JsonFieldName("promiseAmountToPayDescription")
    val promiseAmountToPayDescription: String?,
    @JsonFieldName("promiseAmountToPayTitle")
    val promiseAmountToPayTitle: String?,
    @JsonFieldName("promiseConfirmationActionSheetCancelActionText")
    val promiseConfirmationActionSheetCancelActionText: String?,
    @JsonFieldName("promiseConfirmationActionSheetDescription")
    val promiseConfirmationActionSheetDescription: String?,
    @JsonFieldName("promiseConfirmationActionSheetPrimaryActionText")
    val promiseConfirmationActionSheetPrimaryActionText: String?,
    @JsonFieldName("promiseConfirmationActionSheetTitle")
    val promiseConfirmationActionSheetTitle: String?,
    @JsonFieldName("promisePayAnotherAmountActionText")
    val promisePayAnotherAmountActionText: String?,
    @JsonFieldName("promiseToPayAccountSelectionActionText")
    val promiseToPayAccountSelectionActionText: String?,
    @JsonFieldName("promiseToPayAccountSelectionText")
    val promiseToPayAccountSelectionText: String?,
    @JsonFieldName("promiseToPayCallOptionActionText1")
    val promiseToPayCallOptionActionText1: String?,
    @JsonFieldName("promiseToPayCallOptionActionText2")
    val promiseToPayCallOptionActionText2: String?,
    @JsonFieldName("promiseToPayCallOptionText")
    val promiseToPayCallOptionText: String?,
    @JsonFieldName("promiseToPayCallOptionTitle")
    val promiseToPayCallOptionTitle: String?,
    @JsonFieldName("promiseToPayConfirmationActionText")
    val promiseToPayConfirmationActionText: String?,
    @JsonFieldName("promiseToPayConfirmationSpinnerText")
    val promiseToPayConfirmationSpinnerText: String?,
    @JsonFieldName("promiseToPayConfirmationText1")
    val promiseToPayConfirmationText1: String?,
    @JsonFieldName("promiseToPayConfirmationText2")
    val promiseToPayConfirmationText2: String?,
    @JsonFieldName("promiseToPayConfirmationText3")
    val promiseToPayConfirmationText3: String?,
    @JsonFieldName("promiseToPayConfirmationTitle")
    val promiseToPayConfirmationTitle: String?,
    @JsonFieldName("promiseToPayDateOptionActionText")
    val promiseToPayDateOptionActionText: String?,
    @JsonFieldName("promiseToPayDateOptions1")
    val promiseToPayDateOptions1: String?,
    @JsonFieldName("promiseToPayDateOptions2")
    val promiseToPayDateOptions2: String?,
    @JsonFieldName("promiseToPayDateOptionsTitle")
    val promiseToPayDateOptionsTitle: String?,
    @JsonFieldName("promiseToPayDateSelectionButtonText")
    val promiseToPayDateSelectionButtonText: String?,
    @JsonFieldName("promiseToPayDateSelectionText1")
    val promiseToPayDateSelectionText1: String?,
    @JsonFieldName("promiseToPayDateSelectionTitle")
    val promiseToPayDateSelectionTitle: String?,
    @JsonFieldName("promiseToPayExperimentBuckets")
    val promiseToPayExperimentBuckets: String?,
    @JsonFieldName("promiseToPayExperimentLinkActionText")
    val promiseToPayExperimentLinkActionText: String?,
    @JsonFieldName("promiseToPayExperimentLinkActionUrl")
    val promiseToPayExperimentLinkActionUrl: String?,
    @JsonFieldName("promiseToPayMultipleAccountSelectionTitle")
    val promiseToPayMultipleAccountSelectionTitle: String?,
    @JsonFieldName("promiseToPayReceiptActionText")
    val promiseToPayReceiptActionText: String?,
    @JsonFieldName("promiseToPayReceiptReminderActionText")
    val promiseToPayReceiptReminderActionText: String?,
    @JsonFieldName("promiseToPayReceiptText1")
    val promiseToPayReceiptText1: String?,
    @JsonFieldName("promiseToPayReceiptTitle")
    val promiseToPayReceiptTitle: String?,
    @JsonFieldName("promiseToPaySingleAccountSelectionTitle")
    val promiseToPaySingleAccountSelectionTitle: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("titleDescription")
    val titleDescription: String?,
    // Read from the "promiseAmountToPayInformation" key.
    @JsonFieldName("promiseAmountToPayInformation")
    val promiseToPayInformation: String?,
    @JsonFieldName("promiseAmountToPayLaterActionText")
    val promiseAmountToPayLaterActionText: String?
) : Serializable
