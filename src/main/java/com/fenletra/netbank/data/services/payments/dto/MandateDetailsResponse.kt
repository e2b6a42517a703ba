/*
 * Holds one mandate as Gson decodes it from a JSON body, filling each property from the key named
 * in its annotation. Every property is nullable, so a key that is absent or null leaves the
 * property null and callers must check it before use. Status and party strings become enum
 * constants through those enums' own annotations. Nested objects and lists are decoded into their
 * classes in the same pass. The validity dates stay raw strings, so no date parsing happens here.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class MandateDetailsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: MandateStatus?,
    @SerializedName("actionRequired") val actionRequired: Boolean?,
    @SerializedName("portInitiated") val portInitiated: Boolean?,
    @SerializedName("validityStartDate") val validityStartDate: String?,
    @SerializedName("validityEndDate") val validityEndDate: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("purposeCode") val purposeCode: String?,
    @SerializedName("creditorInformation") val creditorInformation: CreditorInformation?,
    @SerializedName("paymentInformation") val paymentInformation: PaymentInformation?,
    @SerializedName("debtorInformation") val debtorInformation: DebtorInformation?,
    @SerializedName("automaticExtensionIndicator") val automaticExtensionIndicator: Boolean?,
    @SerializedName("transferArrangement") val transferArrangement: String?,
    @SerializedName("additionalInformation") val additionalInformation: String?,
    @SerializedName("pendingActions") val pendingActions: List<PendingAction>?,
    @SerializedName("allowedActions") val allowedActions: List<AllowedAction>?,
    @SerializedName("statusChangedBy") val statusChangedBy: MandateParty?,
    @SerializedName("cancellationActionInformation") val cancellationActionInformation: CancellationActionInformation?
)
