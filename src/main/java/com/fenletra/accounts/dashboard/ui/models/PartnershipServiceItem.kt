/*
 * One partnership-service row for the account list, built entirely from plain strings.
 */
package com.fenletra.accounts.dashboard.ui.models

private const val PARTNERSHIP_SERVICE_ITEM_CONTENT_TYPE = "PartnershipServiceItemType"

data class PartnershipServiceItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val logo: String,
    val analyticsProductId: String,
    val partnerReference: String,
): AccountListBaseItem() {
    /**
     * The id doubles as the list key, so ids must be unique within a list.
     */
    override val key: String = id
    override val contentType: String = PARTNERSHIP_SERVICE_ITEM_CONTENT_TYPE
}
