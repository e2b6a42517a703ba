package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Data class representing click to pay management content
 *
 * @param profile Content for the profile
 * @param editEmail Content for editing an email
 * @param manageCards Content for managing cards
 */
data class ClickToPayManagementContentResponse(
    @JsonFieldName("profile") val profile: ClickToPayProfileContent?,
    @JsonFieldName("editEmail") val editEmail: EditEmailContent?,
    @JsonFieldName("manageCards") val manageCards: ManageCardsContent?
)
