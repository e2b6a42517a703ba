/*
 * Defines the closed set of superannuation entries for an account detail list, so a `when` over
 * them can cover all four cases without an else branch.
 */
package com.fenletra.netbank.business.essentialsuper

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

sealed class SuperannuationItem : AccountDetailListItem() {

    /**
     * Holds only fund, member name and split member number, a reduced form of the full detail
     * item.
     */
    data class SuperFallbackDetailItem(
        val fundName: String,
        val firstName: String,
        val lastName: String,
        val memberNumberPrefix: String,
        val memberNumberPostfix: String
    ) : SuperannuationItem()

    /**
     * Pairs each shown value with its own title string, so labels travel with the data.
     */
    data class SuperDetailItem(
        val accountDetailHeader: String,
        val fundNameTitle: String,
        val fundName: String,
        val fundAddressTitle: String,
        val fundAddress: String,
        val contactNumberTitle: String,
        val contactNumber: String,
        val usiTitle: String,
        val usi: String,
        val memberNameTitle: String,
        val firstName: String,
        val lastName: String,
        val memberNumberTitle: String,
        val memberNumberPrefix: String,
        val memberNumberPostfix: String,
        val fundAbnTitle: String,
        val fundAbn: String,
        val superChoiceForm: SuperChoiceForm,
        val superHeroContainer: SuperHeroContainer,
        val colonialFirstStateJumpDescription: String,
        val colonialFirstStateImageUrl: String
    ) : SuperannuationItem()

    /**
     * Holds no data, so one shared instance serves every use and matches by identity.
     */
    object FailItem : SuperannuationItem()
    object PlaceholderItem : SuperannuationItem()
}
