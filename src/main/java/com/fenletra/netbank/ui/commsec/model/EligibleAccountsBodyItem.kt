/*
 * Holds one eligible-account card's text, pictogram and links. The action fields default to null,
 * while the explore fields are required.
 */
package com.fenletra.netbank.ui.commsec.model

data class EligibleAccountsBodyItem(
        val accountType: AccountType,
        val pictogram: EligibleAccountsPictogram,
        val title: String,
        val description: String,
        val actionLabel: String? = null,
        val actionAccessibility: String? = null,
        val actionUrl: String? = null,
        val exploreLabel: String,
        val exploreAccessibility: String,
        val exploreUrl: String)
