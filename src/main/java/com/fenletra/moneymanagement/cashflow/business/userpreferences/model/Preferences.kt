package com.fenletra.moneymanagement.cashflow.business.userpreferences.model

import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem

/**
 * Wrapper to encapsulate [AccountItem], hiding api dependant class
 */
data class Preferences(
    val settings: List<AccountItem>
)
