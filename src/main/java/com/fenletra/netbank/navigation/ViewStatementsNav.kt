package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface ViewStatementsNav {
    /**
     * account may be null; isCreditCard is passed separately because it cannot be read from a
     * missing account.
     */
    fun createViewStatementsIntent(
        account: Account?,
        isCreditCard: Boolean,
    ): Intent
}
