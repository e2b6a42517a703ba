/*
 * Converts OrderPadLaunchParams into the argument objects for each order pad entry point, and maps
 * proxy accounts to AccountInfo. The three variants treat missing data differently. Everyday
 * investing accepts a null account but requires assetName. Pocket requires the account but lets
 * assetName stay null. Domestic accepts both missing, turning a null assetName into an empty
 * string. The JvmName gives Java callers a fixed class name for these top-level functions.
 */
@file:JvmName("InvestmentTradingProxyNavigationDelegateKt")

package com.fenletra.netbank.ui.investmenttrading.view.navutil

import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadLaunchParams
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyAccount
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadDomesticFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadFragmentArgs

/**
 * A null account becomes a null accountInfo, while a null assetName throws IllegalStateException.
 * The accountList is converted in its original order.
 */
fun OrderPadLaunchParams.getEverydayInvestingNavigationParameters() =
    OrderPadEverydayInvestingArguments(
        accountInfo = account?.toAccountInfo(),
        tickerSymbol = tickerSymbol,
        assetName = checkNotNull(assetName),
        orderType = orderType,
        accountSelection = accountList.toAccountInfoList(),
    )

/**
 * Generate [NavigationParameters] from [OrderPadLaunchParams] for pocket Order Pad activity
 */
fun OrderPadLaunchParams.getPocketNavigationParameters(): NavigationParameters {
    // checkNotNull throws IllegalStateException when account is null. This is the only variant
    // that passes assetNickname, and it sends no account list.
    return NavigationParameters(
        navGraph = R.navigation.nav_graph_investment_trading,
        startDest = R.id.orderPadFragment,
        args = OrderPadFragmentArgs(
            orderPadArguments = OrderPadArguments(
                accountInfo = checkNotNull(account)
                    .toAccountInfo(),
                tickerSymbol = tickerSymbol,
                assetName = assetName,
                assetNickname = assetNickname,
                orderType = orderType,
                investmentProductType = productType,
            ),
        ).toBundle(),
        theme = Theme.NO_TOOLBAR,
    )
}

/**
 * Generate [NavigationParameters] from [OrderPadLaunchParams] for domestic Order Pad activity
 */
fun OrderPadLaunchParams.getDomesticNavigationParameters(): NavigationParameters {
    // The inline map produces the same result as toAccountInfoList. The fragment args are
    // flattened to a Bundle via toBundle.
    return NavigationParameters(
        navGraph = R.navigation.nav_graph_investment_trading,
        startDest = R.id.orderPadDomesticFragment,
        args = OrderPadDomesticFragmentArgs(
            orderPadArguments = OrderPadDomesticArguments(
                accountInfo = account?.toAccountInfo(),
                accountInfoList = accountList.map { it.toAccountInfo() },
                tickerSymbol = tickerSymbol,
                assetName = assetName ?: "",
                orderType = orderType,
                investmentProductType = productType,
            ),
        ).toBundle(),
        theme = Theme.NO_TOOLBAR,
    )
}

/**
 * productId is split on '-'. The first piece becomes productCode and the last becomes
 * productSubCode, so "AB-12" gives "AB" and "12", "A-B-C" gives "A" and "C", and an id with no '-'
 * puts the whole id in both fields.
 */
fun OrderPadProxyAccount.toAccountInfo(): AccountInfo {
    return AccountInfo(
        accountName = accountName,
        accountNumber = accountNumber,
        accountNumberHash = accountNumberHash,
        accountDisplayedNumber = accountDisplayNumber,
        accountType = accountType,
        canBuy = canBuy,
        canSell = canSell,
        isStaffAccount = isStaffAccount,
        productCode = productId.split('-').first(),
        productSubCode = productId.split('-').last(),
        clientRelationship = clientRelationship,
        settlementAccountBsb = settlementAccountBsb,
        settlementAccountNumber = settlementAccountNumber,
        errorCode = errorCode,
    )
}

/**
 * Keeps list order and size; an empty list gives an empty list.
 */
fun List<OrderPadProxyAccount>.toAccountInfoList(): List<AccountInfo> {
    return map { it.toAccountInfo() }
}
