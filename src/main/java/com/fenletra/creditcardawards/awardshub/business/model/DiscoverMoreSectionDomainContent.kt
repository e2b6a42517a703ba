/*
 * Pairs one title content with an ordered list of item contents, and that list may be empty.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class DiscoverMoreSectionDomainContent(
    val discoverMoreTitleDomainContent: DiscoverMoreTitleDomainContent,
    val discoverMoreItemListDomainContent: List<DiscoverMoreItemDomainContent>
)
