/*
 * Management content split into three parts: profile, email editing and card management.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayManagementContent(
    val profile: ClickToPayProfileContent,
    val editEmail: EditEmailContent,
    val manageCards: ManageCardsContent
)
