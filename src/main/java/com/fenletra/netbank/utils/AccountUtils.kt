/*
 * Picks a drawable or an image name for an account by testing its type flags in a fixed order,
 * where the first match wins and anything unmatched falls back to transactional. The domain
 * Account is read through its properties and getBoolValue. The services dto Account is read
 * through the keys of its accountTypes, matched without regard to case. The super checks compare
 * the product code and sub code with the constants above.
 */
package com.fenletra.netbank.utils

import com.fenletra.honeycomb.R
import com.fenletra.netbank.domain.Account
import androidx.annotation.CallSuper

private const val PRODUCT_CODE_ESSENTIAL_SUPER = "FMS"
private const val PRODUCT_SUB_CODE_ESSENTIAL_GROUP_SUPER = "25"
private const val PRODUCT_SUB_CODE_ESSENTIAL_SUPER = "33"

/**
 * A travel money account that is also a card gets icon_tmc, because the travel money check comes
 * first.
 */
fun getIconResId(account: Account) =
    if (account.isTravelMoney) com.fenletra.netbank.ui.legacy.R.drawable.icon_tmc
    else if (account.isAiaMyWayLifeInsuranceAccount) R.drawable.pictogram_insurance48
    else if (account.isCard) com.fenletra.netbank.ui.legacy.R.drawable.icon_card
    else if (account.isEssentialSuperAccount() || account.isEssentialGroupSuper()) com.fenletra.netbank.ui.legacy.R.drawable.icon_superannuation
    else if (account.isTermDeposit) com.fenletra.netbank.ui.legacy.R.drawable.icon_termdeposit
    else if (account.isSavingsAccount) com.fenletra.netbank.ui.legacy.R.drawable.icon_savings
    else if (account.getBoolValue("IsBusiness")) com.fenletra.netbank.ui.legacy.R.drawable.icon_business
    else if (account.getBoolValue("IsMortgage")) com.fenletra.netbank.ui.legacy.R.drawable.icon_mortgage
    else if (account.getBoolValue("IsPersonal")) com.fenletra.netbank.ui.legacy.R.drawable.icon_personalloan
    else if (account.getBoolValue("IsInsurance")) com.fenletra.netbank.ui.legacy.R.drawable.icon_insurance
    else com.fenletra.netbank.ui.legacy.R.drawable.icon_transactional

/**
 * A null productCode or productSubCode fails the match, since it never equals a constant.
 */
private fun Account.isEssentialGroupSuper(): Boolean {
    return PRODUCT_CODE_ESSENTIAL_SUPER == this.productCode && PRODUCT_SUB_CODE_ESSENTIAL_GROUP_SUPER == this.productSubCode
}

private fun Account.isEssentialSuperAccount(): Boolean {
    return PRODUCT_CODE_ESSENTIAL_SUPER == this.productCode && PRODUCT_SUB_CODE_ESSENTIAL_SUPER == this.productSubCode
}

fun com.fenletra.helix.services.accounts.dto.Account.isTravelMoney(): Boolean = isAccountType("IsTravelMoney")

/**
 * The key match ignores case, so "istravelmoney" counts as "IsTravelMoney". Null accountTypes
 * gives false.
 */
private fun com.fenletra.helix.services.accounts.dto.Account.isAccountType(accountTypeName: String): Boolean = this.accountTypes?.any {
    it.key.equals(accountTypeName, true)
} ?: false

@CallSuper
fun com.fenletra.helix.services.accounts.dto.Account.getImageName(): String = when {
    this.isAccountType("IsCard") -> "card"
    this.isAccountType("IsTermDeposit") -> "termdeposit"
    this.isAccountType("IsSavings") -> "savings"
    this.isAccountType("IsBusiness") -> "business"
    this.isAccountType("IsMortgage") -> "mortgage"
    this.isAccountType("IsPersonal") -> "personalloan"
    this.isAccountType("IsInsurance") -> "insurance"
    this.isTravelMoney() -> "tmc"
    else -> "transactional"
}
