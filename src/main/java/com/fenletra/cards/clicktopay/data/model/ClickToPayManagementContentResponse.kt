package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing click to pay management content
 *
 * @param profile Content for the profile
 * @param editEmail Content for editing an email
 * @param manageCards Content for managing cards
 */
data class ClickToPayManagementContentResponse(
    @SerializedName("profile") val profile: ClickToPayProfileContent?,
    @SerializedName("editEmail") val editEmail: EditEmailContent?,
    @SerializedName("manageCards") val manageCards: ManageCardsContent?
)
