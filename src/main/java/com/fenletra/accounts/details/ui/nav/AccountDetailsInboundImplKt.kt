@file:JvmName("AccountDetailsInboundImplKt")

package com.fenletra.accounts.details.ui.nav

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

// Account types that open the new account details experience
internal fun shouldShowNewAccountDetailsExperience(accountSummary: AccountSummary): Boolean =
    accountSummary.isHomeLoanType()
        || accountSummary.isPersonalLoanType()
        || accountSummary.accountTypes.contains(AccountType.CARD)
        || accountSummary.isDemandDepositAccountType()
