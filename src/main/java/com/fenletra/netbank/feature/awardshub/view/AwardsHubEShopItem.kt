package com.fenletra.netbank.feature.awardshub.view

/**
 * View model for a single Awards Hub e-shop link view
 *
 * @param text Awards Hub e-shop text
 * @param url target link
 * @param interactionTag The tag passed on when the item is clicked
 */
class AwardsHubEShopItem(
    val text: String?,
    val url: String?,
    val interactionTag: String?,
) : AwardsHubBaseItem()
