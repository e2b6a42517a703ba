/*
 * Contract reporting whether everyday investing origination is switched on.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.featureflag

interface InvestmentOriginationSwitch {
    fun isEverydayInvestingOriginationOn(): Boolean
}
