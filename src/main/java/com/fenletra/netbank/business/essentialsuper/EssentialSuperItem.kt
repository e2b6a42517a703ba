/*
 * This account hero list item carries the super balance, optional basic account info, loaded state
 * and optional container.
 */
package com.fenletra.netbank.business.essentialsuper

import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

data class EssentialSuperItem(
    val balanceAmount: Double,
    val accountBasicInfo: AccountBasicInfo?,
    val isLoaded: Boolean,
    val container: SuperHeroContainer?
) : AccountDetailListItem.AccountHero()
