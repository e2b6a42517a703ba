/*
 * Holds the overdraft route group name, the account hash argument key and the chat deep link
 * string.
 */
package com.fenletra.businessoverdraft.ui.nav

const val ROUTE_GROUP_OVERDRAFT = "overdraft"
const val ACCOUNT_NUMBER_HASH = "accountNumberHash"

const val CHAT_WITH_US_DEEP_LINK_URL =
    "example.phone://asyncmessaging?CampaignID=1887147070&EngagementID=2279611070&EngagementName=App-BB-BusinessLoanMaintenance&EngagementTitle=Business%20Loan"
