/*
 * Holds the label, url and tag for one e-shop row; any field may be null.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubEShopItem(
    val text: String?,
    val url: String?,
    val interactionTag: String?
): AwardsHubBaseItem()
