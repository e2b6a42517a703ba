/*
 * Maps each AccountIdentifier to the pictogram shown for it. The when is an expression body with
 * no else branch, so it must cover every identifier: adding a new one stops compilation until it
 * gets a pictogram here.
 */
package com.fenletra.accounts.interfaces.ui

import com.fenletra.accounts.interfaces.business.AccountIdentifier
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal fun AccountIdentifier.getPictogram(): LumenPictogram = when (this) {
    AccountIdentifier.BUSINESS -> LumenPictogram.ProductsBusiness
    AccountIdentifier.SAVINGS -> LumenPictogram.ProductsSavingsAccounts
    AccountIdentifier.INVESTMENT -> LumenPictogram.FeaturesShares
    AccountIdentifier.HOME_LOAN -> LumenPictogram.FeaturesHome
    AccountIdentifier.FOREIGN_CURRENCY -> LumenPictogram.FeaturesForeignCurrency
    AccountIdentifier.PERSONAL_LOAN -> LumenPictogram.ProductsPersonalLoans
    AccountIdentifier.TERM_DEPOSIT -> LumenPictogram.ProductsTermDeposit
    AccountIdentifier.TRAVEL -> LumenPictogram.ProductsTravelInsurance
    AccountIdentifier.SUPERANNUATION -> LumenPictogram.FeaturesSuperannuation
    AccountIdentifier.CARDS -> LumenPictogram.ProductsCreditCard
    AccountIdentifier.INSURANCE -> LumenPictogram.ProductsInsurance
    // GENERIC and PAYID share the same bank accounts pictogram.
    AccountIdentifier.GENERIC -> LumenPictogram.ProductsBankAccounts
    AccountIdentifier.PAYID -> LumenPictogram.ProductsBankAccounts
    AccountIdentifier.SAFE_CUSTODY -> LumenPictogram.ProductsSafeCustody
    AccountIdentifier.MERCHANT -> LumenPictogram.ProductsEftpos
    AccountIdentifier.ASSET_FINANCE -> LumenPictogram.ProductsCarsAndEquipmentFinance
}
