/*
 * Pairs a provider string with a status string; equality compares both fields.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class LoyaltyProgramItemDomainContent(
        val provider: String,
        val status: String)
