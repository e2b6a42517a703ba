/*
 * Builds the route strings and deep-link patterns for the everyday investing screens. Each route
 * is a path name followed by query placeholders in braces, and each deep-link pattern puts the
 * scheme and host in front of a route. The parameter names are shared, so a key such as
 * accountNumber is read back the same way in the statements, manage account, account details,
 * share TFN and link account routes.
 */
@file:JvmName("EverydayInvestingRouteKt")

package com.fenletra.netbank.ui.commsec.view.navigation

import com.fenletra.core.navigation.RouteGroup

val EverydayInvestingRouteGroup = RouteGroup("everydayinvesting")

const val DEEPLINK_SCHEME = "cba.fenletra.phone"

const val DEEPLINK_HOST = "everydayinvesting"

const val ROUTE_DIRECTORY = "assetdirectory"

const val DIRECTORY_DEEPLINK_PATTERN = "$DEEPLINK_SCHEME://$DEEPLINK_HOST/$ROUTE_DIRECTORY"

const val PARAM_TICKER_SYMBOL = "tickerSymbol"
const val PARAM_CONTENT_PATH = "contentPath"
const val PARAM_MARKET_PLACE = "marketPlace"

/**
 * With the names filled in, this reads
 * assetoverview?contentPath={contentPath}&marketPlace={marketPlace}&tickerSymbol={tickerSymbol},
 * where each braced part is a slot for an argument value.
 */
const val ROUTE_ASSET_OVERVIEW =
    "assetoverview?$PARAM_CONTENT_PATH={${PARAM_CONTENT_PATH}}&" +
            "$PARAM_MARKET_PLACE={${PARAM_MARKET_PLACE}}&" +
            "$PARAM_TICKER_SYMBOL={${PARAM_TICKER_SYMBOL}}"

const val ASSET_OVERVIEW_DEEPLINK_PATTERN =
    "$DEEPLINK_SCHEME://" +
            "$DEEPLINK_HOST/" +
            ROUTE_ASSET_OVERVIEW

const val PARAM_IS_CLOSED_ACCOUNT = "isClosedAccount"

const val ROUTE_CLOSED_ACCOUNTS = "closedaccountstatements"


/**
 * Closed accounts has no query placeholders, so this pattern has only scheme, host and path.
 */
const val CLOSED_ACCOUNTS_DEEPLINK_PATTERN = "$DEEPLINK_SCHEME://$DEEPLINK_HOST/$ROUTE_CLOSED_ACCOUNTS"

const val PARAM_ACCOUNT_NUMBER = "accountNumber"

const val PARAM_PRODUCT_ID = "productId"

/**
 * The key string everydayPage differs from the constant's name, and changing it changes the
 * placeholder in the account details route.
 */
const val PARAM_PORTFOLIO_PAGE = "everydayPage"

/**
 * These constants refer to PARAM_ACCOUNT_NUMBER and the others declared just above; a top-level
 * initializer can't read a property declared further down the file.
 */
const val ROUTE_STATEMENTS_HISTORY = "statements?$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}&" +
        "$PARAM_IS_CLOSED_ACCOUNT={$PARAM_IS_CLOSED_ACCOUNT}"


const val STATEMENT_HISTORY_DEEPLINK_PATTERN =
    "$DEEPLINK_SCHEME://$DEEPLINK_HOST/" +
            ROUTE_STATEMENTS_HISTORY

const val ROUTE_MANAGE_ACCOUNT = "manageaccount?$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}&" +
        "$PARAM_PRODUCT_ID={$PARAM_PRODUCT_ID}"

const val MANAGE_ACCOUNT_DEEPLINK_PATTERN =
    "$DEEPLINK_SCHEME://$DEEPLINK_HOST/" + ROUTE_MANAGE_ACCOUNT

const val ROUTE_ACCOUNT_DETAILS = "accountdetails?$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}&" +
        "$PARAM_PRODUCT_ID={$PARAM_PRODUCT_ID}&" +
        "$PARAM_PORTFOLIO_PAGE={$PARAM_PORTFOLIO_PAGE}"

const val ACCOUNT_DETAILS_DEEPLINK_PATTERN =
    "$DEEPLINK_SCHEME://$DEEPLINK_HOST/" + ROUTE_ACCOUNT_DETAILS

/**
 * This key and the next two are used only by the link account route.
 */
const val PARAM_SELECTED_ACCOUNT_BSB = "selectedAccountBsb"

const val PARAM_SELECTED_ACCOUNT_NUMBER = "selectedAccountNumber"

const val PARAM_NO_ELIGIBLE_ACCOUNT_ERROR_CODE = "noEligibleAccountErrorCode"

/**
 * No deep-link pattern is built from this route or from the link account route.
 */
const val ROUTE_SHARE_TFN = "sharetfn?$PARAM_PRODUCT_ID={$PARAM_PRODUCT_ID}&" +
        "$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}"

const val ROUTE_MANAGE_LINK_ACCOUNT = "managelinkaccount?" +
        "$PARAM_PRODUCT_ID={$PARAM_PRODUCT_ID}&" +
        "$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}&" +
        "$PARAM_SELECTED_ACCOUNT_NUMBER={$PARAM_SELECTED_ACCOUNT_NUMBER}&" +
        "$PARAM_SELECTED_ACCOUNT_BSB={$PARAM_SELECTED_ACCOUNT_BSB}&" +
        "$PARAM_NO_ELIGIBLE_ACCOUNT_ERROR_CODE={$PARAM_NO_ELIGIBLE_ACCOUNT_ERROR_CODE}"
