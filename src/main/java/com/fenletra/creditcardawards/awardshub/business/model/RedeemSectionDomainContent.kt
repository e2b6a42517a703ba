/*
 * Pairs a required title with an item list that can be null, which is a separate case from an
 * empty list.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class RedeemSectionDomainContent(
        val redeemTitleDomainContent: RedeemTitleDomainContent,
        val redeemListDomainContent: List<RedeemItemDomainContent>?)
