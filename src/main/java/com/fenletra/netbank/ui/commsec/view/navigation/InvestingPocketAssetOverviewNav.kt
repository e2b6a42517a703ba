/*
 * Declares how to build an Intent that opens a pocket asset overview for an account, with an
 * optional stock code.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.ui.commsec.model.AccountInfo

interface InvestingPocketAssetOverviewNav {
    fun createIntentToNewPocketAssetOverview(
        context: Context,
        stockCode: String?,
        accountInfo: AccountInfo
    ): Intent
}
