/*
 * Gathers everything the hub screen renders; the visibility and editability flags all default to
 * false.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent

data class ClickToPayHubViewData(
    val customer: ClickToPayHubCustomer?,
    var enrolledCards: List<ClickToPayHubCard> = listOf(),
    val content: ClickToPayManagementContent,
    val isEmailEditable: Boolean = false,
    val isEditMobileTextVisible: Boolean = false,
    val isManageCardsButtonVisible: Boolean = false,
    val isProfileStatusComplete: Boolean = false
)
