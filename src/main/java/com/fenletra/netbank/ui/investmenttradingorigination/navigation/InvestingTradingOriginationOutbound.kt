/*
 * Declares one outward navigation, an Intent for CRS, which code outside this feature supplies.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.navigation

import android.content.Intent

interface InvestingTradingOriginationOutbound {
    fun createCRSIntent(): Intent
}
