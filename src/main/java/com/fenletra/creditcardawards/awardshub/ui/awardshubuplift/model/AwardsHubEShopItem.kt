/*
 * Hub entry holding a nullable text, URL and interaction tag, with data-class value equality.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class AwardsHubEShopItem(
    val text: String?,
    val url: String?,
    val interactionTag: String?,
) : AwardsHubBaseItem()
