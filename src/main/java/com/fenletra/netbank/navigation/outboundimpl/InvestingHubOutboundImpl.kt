/*
 * Opens account details for the investing hub from an account hash. It uses the injected context
 * and passes the hash through the named accountNumberHash argument of the proxy activity's intent
 * factory.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.investinghub.ui.view.navigation.InvestingHubOutbound
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import javax.inject.Inject

class InvestingHubOutboundImpl @Inject constructor(
    private val context: Context
) : InvestingHubOutbound {
    override fun createAccountDetailsIntent(accountHash: String): Intent {
        return AccountDetailsProxyActivity.createIntent(
            context,
            accountNumberHash = accountHash
        )
    }
}
