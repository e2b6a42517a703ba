package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Labels and format strings of the agreement details screen, as the content document sends them;
 * any key may be absent, so every field is nullable.
 */
@Parcelize
data class AgreementDetails(
    @field:SerializedName("labelActionRequired")
    val labelActionRequired: String?,

    @field:SerializedName("labelDetailActionRequired")
    val labelDetailActionRequired: String?,

    @field:SerializedName("labelDetailActionRequiredReauthorisation")
    val labelDetailActionRequiredReauthorisation: String?,

    @field:SerializedName("titleLabelActionRequired")
    val titleLabelActionRequired: String?,

    @field:SerializedName("titleLabelActionRequiredReauthorisation")
    val titleLabelActionRequiredReauthorisation: String?,

    @field:SerializedName("titleLabelActive")
    val titleLabelActive: String?,

    @field:SerializedName("titleLabelPaused")
    val titleLabelPaused: String?,

    @field:SerializedName("titleLabelCancelled")
    val titleLabelCancelled: String?,

    @field:SerializedName("titleLabelCancelledDeclined")
    val titleLabelCancelledDeclined: String?,

    @field:SerializedName("titleLabelCancelledRecalled")
    val titleLabelCancelledRecalled: String?,

    @field:SerializedName("titleLabelCancelledTimedOut")
    val titleLabelCancelledTimedOut: String?,

    @field:SerializedName("labelStatus")
    val labelStatus: String?,

    @field:SerializedName("labelAmount")
    val labelAmount: String?,

    @field:SerializedName("detailFormatMaximumAmount")
    val detailFormatMaximumAmount: String?,

    @field:SerializedName("detailFormatBothAmounts")
    val detailFormatBothAmounts: String?,

    @field:SerializedName("detailFormatAmountBalnFixe")
    val detailFormatAmountBalnFixe: String?,

    @field:SerializedName("detailFormatAmountVariUsgb")
    val detailFormatAmountVariUsgb: String?,

    @field:SerializedName("labelFrequency")
    val labelFrequency: String?,

    @field:SerializedName("labelStartDate")
    val labelStartDate: String?,

    @field:SerializedName("labelEndDate")
    val labelEndDate: String?,

    @field:SerializedName("labelFirstPaymentAmount")
    val labelFirstPaymentAmount: String?,

    @field:SerializedName("labelFirstPaymentDate")
    val labelFirstPaymentDate: String?,

    @field:SerializedName("labelLastPaymentAmount")
    val labelLastPaymentAmount: String?,

    @field:SerializedName("labelLastPaymentDate")
    val labelLastPaymentDate: String?,

    @field:SerializedName("buttonLabelAuthorise")
    val buttonLabelAuthorise: String?,

    @field:SerializedName("buttonLabelDecline")
    val buttonLabelDecline: String?,

    @field:SerializedName("buttonLabelAuthoriseChanges")
    val buttonLabelAuthoriseChanges: String?,

    @field:SerializedName("buttonLabelDeclineChanges")
    val buttonLabelDeclineChanges: String?,

    @field:SerializedName("labelAutomaticRenewal")
    val labelAutomaticRenewal: String?,

    @field:SerializedName("detailAutomaticRenewalTrue")
    val detailAutomaticRenewalTrue: String?,

    @field:SerializedName("detailAutomaticRenewalFalse")
    val detailAutomaticRenewalFalse: String?,

    @field:SerializedName("detailNoLimitSpecified")
    val detailNoLimitSpecified: String?,

    @field:SerializedName("detailUpToUnlimitedAmount")
    val detailUpToUnlimitedAmount: String?,

    @field:SerializedName("detailNoAmountSpecified")
    val detailNoAmountSpecified: String?,

    @field:SerializedName("labelLinkedAccount")
    val labelLinkedAccount: String?,

    @field:SerializedName("labelLinkedPayId")
    val labelLinkedPayId: String?,

    @field:SerializedName("labelCustomerReference")
    val labelCustomerReference: String?,

    @field:SerializedName("labelDescription")
    val labelDescription: String?,

    @field:SerializedName("labelPayerName")
    val labelPayerName: String?,

    @field:SerializedName("labelUltimatePayerName")
    val labelUltimatePayerName: String?,

    @field:SerializedName("labelPurpose")
    val labelPurpose: String?,

    @field:SerializedName("labelConditionsOfPayment")
    val labelConditionsOfPayment: String?,

    @field:SerializedName("labelAdditionalInformation")
    val labelAdditionalInformation: String?,

    @field:SerializedName("labelPaymentAmountType")
    val labelPaymentAmountType: String?,

    @field:SerializedName("labelViewFullDetails")
    val labelViewFullDetails: String?,

    @field:SerializedName("buttonLabelPause")
    val buttonLabelPause: String?,

    @field:SerializedName("buttonLabelResume")
    val buttonLabelResume: String?,

    @field:SerializedName("buttonLabelCancel")
    val buttonLabelCancel: String?,

    @field:SerializedName("detailFormatCurrentValue")
    val detailFormatCurrentValue: String?,

    @field:SerializedName("detailFormatRemoveValue")
    val detailFormatRemoveValue: String?,

    @field:SerializedName("detailFormatNoCurrentValue")
    val detailFormatNoCurrentValue: String?,

    @field:SerializedName("detailPaymentAmountTypeBaln")
    val detailPaymentAmountTypeBaln: String?,

    @field:SerializedName("detailPaymentAmountTypeFixe")
    val detailPaymentAmountTypeFixe: String?,

    @field:SerializedName("detailPaymentAmountTypeUsgb")
    val detailPaymentAmountTypeUsgb: String?,

    @field:SerializedName("detailPaymentAmountTypeVari")
    val detailPaymentAmountTypeVari: String?,

    @field:SerializedName("titleLabelDeclineReasons")
    val titleLabelDeclineReasons: String?,

    @field:SerializedName("titleLabelDeclineReasonsReauthorisation")
    val titleLabelDeclineReasonsReauthorisation: String?,

    @field:SerializedName("labelOnBehalfOf")
    val labelOnBehalfOf: String?,

    @field:SerializedName("reauthStatusFormat")
    val reauthStatusFormat: String?,

    @field:SerializedName("statusWithResolutionTimeFormat")
    val statusWithResolutionTimeFormat: String?,

    @field:SerializedName("statusWithStatusChangedByAndResolutionTimeFormat")
    val statusWithStatusChangedByAndResolutionTimeFormat: String?,

    @field:SerializedName("statusWithStatusChangedByFormat")
    val statusWithStatusChangedByFormat: String?
) : Parcelable
