/*
 * Holds the copy texts for the token-delete flow as Gson reads them from the content response. It
 * covers the screen title and description, the confirm dialog, the ineligible message, the search
 * and delete error dialogs, and the progress text.
 */
package com.fenletra.paymentcredentialmanagement.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so Gson leaves null for any missing key. The button properties carry a
 * Text suffix that the JSON keys lack, so renaming a property is harmless, but changing a
 * SerializedName changes which key is read.
 */
data class DeleteTokenContentResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("confirmDeleteDialogTitle")
    val confirmDeleteDialogTitle: String?,

    @SerializedName("confirmDeleteAdditionalCardHolderBody")
    val confirmDeleteAdditionalCardHolderBody: String?,

    @SerializedName("confirmDeleteDialogPrimaryButton")
    val confirmDeleteDialogPrimaryButtonText: String?,

    @SerializedName("confirmDeleteDialogSecondaryButton")
    val confirmDeleteDialogSecondaryButtonText: String?,

    @SerializedName("ineligibleDescription")
    val ineligibleDescription: String?,

    @SerializedName("tokenSearchErrorTitle")
    val tokenSearchErrorTitle: String?,

    @SerializedName("tokenSearchErrorDescription")
    val tokenSearchErrorDescription: String?,

    @SerializedName("tokenSearchErrorPrimaryButton")
    val tokenSearchErrorButtonText: String?,

    @SerializedName("tokenDeleteErrorTitle")
    val tokenDeleteErrorTitle: String?,

    @SerializedName("tokenDeleteErrorBody")
    val tokenDeleteErrorBody: String?,

    @SerializedName("tokenDeleteErrorPrimaryButton")
    val tokenDeleteErrorButtonText: String?,

    @SerializedName("tokenDeleteProgressText")
    val tokenDeleteProgressText: String?
)
