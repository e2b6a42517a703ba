/*
 * Link targets opened by the manage-account screen's buttons; the two info links share the same
 * path and differ only in the product query value, while the self-service link is a web address.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

internal const val MANAGE_ACCOUNT_LINKED_SETTLEMENT_ACCOUNT_INFO_URL = "finapp.phone://" +
        "products/detail?product=settlement&path=content/api/app/products/orphanpages/investing/how" +
        "ItWorks.jsoncnt.json"

internal const val MANAGE_ACCOUNT_ACCOUNT_DETAILS_INFO_URL = "finapp.phone://" +
        "products/detail?product=accountdetails&path=content/api/app/products/orphanpages/investing/how" +
        "ItWorks.jsoncnt.json"

internal const val MANAGE_ACCOUNT_COMMSEC_SELF_SERVICE_URL = "https://www2.brokerage.example/selfservice#/"
