/*
 * Groups the text for each manage-cards outcome and alert, with Gson reading each one from the
 * JSON key in its annotation.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * All seven properties share one type, so every outcome and alert carries the same title,
 * description and button fields.
 */
data class ManageCardsContent(
    @SerializedName("addSuccess")
    val addSuccess: ManageCardsOutcomeContent,
    @SerializedName("addPending")
    val addPending: ManageCardsOutcomeContent,
    @SerializedName("deleteSuccess")
    val deleteSuccess: ManageCardsOutcomeContent,
    @SerializedName("deletePending")
    val deletePending: ManageCardsOutcomeContent,
    @SerializedName("noEligibleCards")
    val noEligibleCards: ManageCardsOutcomeContent,
    @SerializedName("noCardSelectedAlert")
    val noCardSelectedAlert: ManageCardsOutcomeContent,
    @SerializedName("deleteCardConfirmationAlert")
    val deleteCardConfirmationAlert: ManageCardsOutcomeContent
)
