/*
 * Builds the intent that opens TransferRedrawInfoActivity, either from a product id or from an
 * Account whose product code and sub code are first combined into one.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.RedrawNav

/**
 * Redraw navigation provider.
 */
class RedrawNavImpl(private val context: Context) : RedrawNav {
    override fun createRedrawIntent(warningMessage: String, contentResponse: HomeLoanRedrawWarningContentResponse, toAccount: Account): Intent {
        val salesProductCode = toAccount.productCode
        val productSubCode = toAccount.productSubCode
        // The id is derived only when both codes are non-empty; otherwise an empty string is
        // passed on. Example: a present product code with an empty sub code yields "".
        val productId = if (salesProductCode.isNotEmpty() && productSubCode.isNotEmpty()) {
            getOmnitureAccountProductId(salesProductCode, productSubCode)
        } else {
            ""
        }
        return createRedrawIntent(warningMessage, contentResponse, productId)
    }

    override fun createRedrawIntent(warningMessage: String, contentResponse: HomeLoanRedrawWarningContentResponse, productId: String): Intent {
        return TransferRedrawInfoActivity.createIntent(context, warningMessage, contentResponse, productId)
    }
}
