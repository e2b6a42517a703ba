/*
 * Pairs a button label with its action URL for the manage and consolidate actions; all four values
 * are non-null.
 */
package com.fenletra.netbank.business.essentialsuper

data class SuperHeroContainer(
    val manageButtonText: String,
    val manageActionUrl: String,
    val consolidateButtonText: String,
    val consolidateActionUrl: String
)
