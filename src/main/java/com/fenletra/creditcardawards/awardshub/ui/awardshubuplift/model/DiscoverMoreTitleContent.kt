/*
 * Hub item carrying an optional title, where null is allowed.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class DiscoverMoreTitleContent(
    val title: String?
) : AwardsHubBaseItem() {}
