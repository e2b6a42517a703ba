/*
 * Each constant carries the string key held in param, such as "stockName". Code can therefore name
 * a parameter key through the enum instead of writing raw text.
 */
package com.fenletra.netbank.ui.investmentnotification.util

enum class NotificationParameters(val param: String) {
    STOCK_NAME("stockName"),
    STOCK_LONG_NAME("stockLongName"),
    STOCK_CODE("stockCode"),
    MAX_INVESTMENT("maxInvestment"),
    FEE("fee"),
    FREQUENCY("frequency"),
    REVIEWING_ON("reviewingOn"),
    HANDLING("handling"),
    RENEW_BY("renewBy"),
    ACCOUNT_ID("accountId"),
    NEXT_TRADE_DATE("nextTradeDate")
}
