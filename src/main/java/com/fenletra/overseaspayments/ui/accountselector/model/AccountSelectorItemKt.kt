/*
 * Converts a business AccountDetail into the UI row model, copying its display fields one for one.
 */
@file:JvmName("AccountSelectorItemKt")

package com.fenletra.overseaspayments.ui.accountselector.model

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.overseaspayments.business.model.AccountDetail

/**
 * isSelected comes from the caller rather than from AccountDetail, and the pictogram is built by
 * AccountPictogramIdentifier.createFrom from productCode and productSubCode.
 */
fun AccountDetail.toAccountSelectorItem(isSelected: Boolean) = AccountSelectorItem(
    name = name,
    accountNumber = accountNumber,
    formattedAccountNumber = formattedAccountNumber,
    availableAmount = availableAmount,
    balanceAmount = balanceAmount,
    currencyCode = currencyCode,
    isSelected = isSelected,
    accountPictogramIdentifier = AccountPictogramIdentifier.createFrom(
        productCode,
        productSubCode
    ),
    isNonIndividualAccount = this.isNonIndividualAccount
)
