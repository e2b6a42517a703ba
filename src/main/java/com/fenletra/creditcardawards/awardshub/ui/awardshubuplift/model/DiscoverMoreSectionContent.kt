/*
 * Groups one title item with its ordered list of link items into one hub section.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class DiscoverMoreSectionContent(
    val discoverMoreTitleContent: DiscoverMoreTitleContent,
    val linkItemsListContent: List<DiscoverMoreItemContent>
) : AwardsHubBaseItem()
