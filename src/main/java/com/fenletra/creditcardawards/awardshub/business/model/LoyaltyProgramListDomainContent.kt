/*
 * Wraps a list of provider and status items; equality compares the lists element by element, in
 * order.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class LoyaltyProgramListDomainContent(
        val loyaltyProgramListDomainContent: List<LoyaltyProgramItemDomainContent>)
