package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface ViewStatementsNav {
    /**
     * isCreditCard says whether the credit card statements open in place of the statement summary.
     */
    fun createViewStatementsIntent(
        account: Account,
        isCreditCard: Boolean,
    ): Intent
}
