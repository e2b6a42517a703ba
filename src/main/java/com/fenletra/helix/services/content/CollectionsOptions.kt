/*
 * Holds a flat set of optional string values read from a JSON object, each property bound to its
 * JSON key by Gson's SerializedName rather than by its Kotlin name. Every property is a nullable
 * String, so a key that is missing from the JSON, or set to null there, leaves that property null,
 * and readers must handle null for each value. Properties are read-only once the object is built.
 * Implementing java.io.Serializable lets the whole object go through standard Java serialization
 * as one unit.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches JSON keys through the SerializedName strings, so renaming a Kotlin property leaves
 * parsing unchanged, while editing an annotation string changes which key is read. Java
 * serialization works the other way: it writes field names, and with no serialVersionUID declared,
 * the version id is computed from the class shape. Adding, removing or renaming a property
 * therefore makes earlier serialized copies unreadable. As a data class, equals, hashCode,
 * toString, copy and componentN cover every constructor property in declared order. Inserting a
 * parameter mid-list shifts positional constructor calls and destructuring, though Gson itself
 * ignores parameter order.
 */
data class CollectionsOptions(
    @SerializedName("assistanceActionLink")
    val assistanceActionLink: String?,
    @SerializedName("assistanceActionText")
    val assistanceActionText: String?,
    @SerializedName("bpayTitle")
    val bpayTitle: String?,
    @SerializedName("bpayTitleDescription")
    val bpayTitleDescription: String?,
    @SerializedName("callUsActionText")
    val callUsActionText: String?,
    @SerializedName("callUsHours")
    val callUsHours: String?,
    @SerializedName("callUsTitle")
    val callUsTitle: String?,
    @SerializedName("ccModalBody")
    val ccModalBody: String?,
    @SerializedName("ccModalBodyActionText")
    val ccModalBodyActionText: String?,
    @SerializedName("ccModalHeader")
    val ccModalHeader: String?,
    @SerializedName("paidTitle")
    val paidTitle: String?,
    @SerializedName("paidTitleDescription")
    val paidTitleDescription: String?,
    @SerializedName("payActionText")
    val payActionText: String?,
    @SerializedName("paymentArrangementText")
    val paymentArrangementText: String?,
    @SerializedName("paymentArrangementTitle")
    val paymentArrangementTitle: String?,
    @SerializedName("promiseActionSheetCancelActionText")
    val promiseActionSheetCancelActionText: String?,
    @SerializedName("promiseActionSheetDescription")
    val promiseActionSheetDescription: String?,
    @SerializedName("promiseActionSheetPrimaryActionText")
    val promiseActionSheetPrimaryActionText: String?,
    @SerializedName("promiseActionSheetTitle")
    val promiseActionSheetTitle: String?,
    @SerializedName("promiseAmountToPayDescription")
    val promiseAmountToPayDescription: String?,
    @SerializedName("promiseAmountToPayTitle")
    val promiseAmountToPayTitle: String?,
    @SerializedName("promiseConfirmationActionSheetCancelActionText")
    val promiseConfirmationActionSheetCancelActionText: String?,
    @SerializedName("promiseConfirmationActionSheetDescription")
    val promiseConfirmationActionSheetDescription: String?,
    @SerializedName("promiseConfirmationActionSheetPrimaryActionText")
    val promiseConfirmationActionSheetPrimaryActionText: String?,
    @SerializedName("promiseConfirmationActionSheetTitle")
    val promiseConfirmationActionSheetTitle: String?,
    @SerializedName("promisePayAnotherAmountActionText")
    val promisePayAnotherAmountActionText: String?,
    @SerializedName("promiseToPayAccountSelectionActionText")
    val promiseToPayAccountSelectionActionText: String?,
    @SerializedName("promiseToPayAccountSelectionText")
    val promiseToPayAccountSelectionText: String?,
    @SerializedName("promiseToPayCallOptionActionText1")
    val promiseToPayCallOptionActionText1: String?,
    @SerializedName("promiseToPayCallOptionActionText2")
    val promiseToPayCallOptionActionText2: String?,
    @SerializedName("promiseToPayCallOptionText")
    val promiseToPayCallOptionText: String?,
    @SerializedName("promiseToPayCallOptionTitle")
    val promiseToPayCallOptionTitle: String?,
    @SerializedName("promiseToPayConfirmationActionText")
    val promiseToPayConfirmationActionText: String?,
    @SerializedName("promiseToPayConfirmationSpinnerText")
    val promiseToPayConfirmationSpinnerText: String?,
    @SerializedName("promiseToPayConfirmationText1")
    val promiseToPayConfirmationText1: String?,
    @SerializedName("promiseToPayConfirmationText2")
    val promiseToPayConfirmationText2: String?,
    @SerializedName("promiseToPayConfirmationText3")
    val promiseToPayConfirmationText3: String?,
    @SerializedName("promiseToPayConfirmationTitle")
    val promiseToPayConfirmationTitle: String?,
    @SerializedName("promiseToPayDateOptionActionText")
    val promiseToPayDateOptionActionText: String?,
    @SerializedName("promiseToPayDateOptions1")
    val promiseToPayDateOptions1: String?,
    @SerializedName("promiseToPayDateOptions2")
    val promiseToPayDateOptions2: String?,
    @SerializedName("promiseToPayDateOptionsTitle")
    val promiseToPayDateOptionsTitle: String?,
    @SerializedName("promiseToPayDateSelectionButtonText")
    val promiseToPayDateSelectionButtonText: String?,
    @SerializedName("promiseToPayDateSelectionText1")
    val promiseToPayDateSelectionText1: String?,
    @SerializedName("promiseToPayDateSelectionTitle")
    val promiseToPayDateSelectionTitle: String?,
    @SerializedName("promiseToPayExperimentBuckets")
    val promiseToPayExperimentBuckets: String?,
    @SerializedName("promiseToPayExperimentLinkActionText")
    val promiseToPayExperimentLinkActionText: String?,
    @SerializedName("promiseToPayExperimentLinkActionUrl")
    val promiseToPayExperimentLinkActionUrl: String?,
    @SerializedName("promiseToPayMultipleAccountSelectionTitle")
    val promiseToPayMultipleAccountSelectionTitle: String?,
    @SerializedName("promiseToPayReceiptActionText")
    val promiseToPayReceiptActionText: String?,
    @SerializedName("promiseToPayReceiptReminderActionText")
    val promiseToPayReceiptReminderActionText: String?,
    @SerializedName("promiseToPayReceiptText1")
    val promiseToPayReceiptText1: String?,
    @SerializedName("promiseToPayReceiptTitle")
    val promiseToPayReceiptTitle: String?,
    @SerializedName("promiseToPaySingleAccountSelectionTitle")
    val promiseToPaySingleAccountSelectionTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleDescription")
    val titleDescription: String?,
    // Read from the "promiseAmountToPayInformation" key.
    @SerializedName("promiseAmountToPayInformation")
    val promiseToPayInformation: String?,
    @SerializedName("promiseAmountToPayLaterActionText")
    val promiseAmountToPayLaterActionText: String?
) : Serializable
